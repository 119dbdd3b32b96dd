/*
 * Ends the battery-optimisation prompt activity when its cancel button is clicked, leaving the
 * app's optimisation status unchanged.
 */
package app.screen.recorder.core.permission;

import android.view.View;

import com.afollestad.recorder.engine.permission.BatteryGuidePermissionActivity;

/**
 * Cancel button of the battery-optimisation prompt: closes it.
 */
public final class GuideCancelListener implements View.OnClickListener {
    public final BatteryGuidePermissionActivity activity;

    public GuideCancelListener(BatteryGuidePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // No exemption is requested; the activity just closes.
        this.activity.finish();
    }
}
