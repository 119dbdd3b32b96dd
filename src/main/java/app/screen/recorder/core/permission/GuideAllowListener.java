package app.screen.recorder.core.permission;

import android.view.View;

import com.afollestad.recorder.engine.permission.BatteryGuidePermissionActivity;

/**
 * Allow button of the battery-optimisation prompt: asks the system to exempt the app.
 */
public final class GuideAllowListener implements View.OnClickListener {
    public final BatteryGuidePermissionActivity activity;

    public GuideAllowListener(BatteryGuidePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only sends the request. This listener neither closes the prompt nor checks whether the
        // exemption was granted.
        this.activity.requestIgnoreBatteryOptimization();
    }
}
