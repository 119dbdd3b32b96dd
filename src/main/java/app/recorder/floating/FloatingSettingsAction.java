/*
 * Overlay menu item that opens ToolBoxActivity: the click logs an event, resets the overlay drag
 * and posts ToolBoxLaunchTask on the service handler to start the activity 300 ms later.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.overlay.OverlayController;
import app.floatball.widget.overlay.item.RecordItem;
import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class FloatingSettingsAction extends RecordItem {

    public final MainServiceBg service;

    public FloatingSettingsAction(
        MainServiceBg service,
        Drawable drawable) {
        super(drawable);
        this.service = service;
    }

    @Override   public void onClick() {
        // Only logged; unlike the screenshot actions, nothing is sent.
        Analytics.INSTANCE.getAnalytics().logEvent("floating_advancedsetting");

        OverlayController overlay = MainServiceBg.getOverlay(service);
        if (overlay != null) {
            overlay.resetDrag();
        }
        Handler handler = service.getHandler();
        // A null handler means the activity is never started.
        if (handler != null) {
            handler.postDelayed(new ToolBoxLaunchTask(this), 300L);
        }
    }
}
