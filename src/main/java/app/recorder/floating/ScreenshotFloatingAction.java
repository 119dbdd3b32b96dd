/*
 * Overlay menu item that takes a screenshot. On click it logs and reports the floating_screenshot
 * event and resets the overlay drag. It then posts DelayedNotifyRunnable to the service handler,
 * which takes the screenshot 50 ms later.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.analytics.Analytics;
import app.floatball.widget.overlay.item.RecordItem;
import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ScreenshotFloatingAction extends RecordItem {
    public final MainServiceBg service;

    public ScreenshotFloatingAction(MainServiceBg mainServiceBg, Drawable drawable) {
        super(drawable);
        this.service = mainServiceBg;
    }

    @Override
    public void onClick() {
        Analytics analytics = Analytics.Companion.getInstance();
        analytics.logEvent("floating_screenshot");
        Analytics instance = Analytics.Companion.getInstance();
        instance.reportEvent("floating_screenshot");
        OverlayController controller = MainServiceBg.getOverlayController(this.service);
        if (controller != null) {
            controller.resetDrag();
        }
        Handler handler = this.service.getHandler();
        if (handler != null) {
            // The 50 ms delay is shorter than the record item's 200 ms and the home and tool box
            // items' 300 ms. With no handler, the screenshot is skipped.
            handler.postDelayed(new DelayedNotifyRunnable(this), 50);
        }
    }
}
