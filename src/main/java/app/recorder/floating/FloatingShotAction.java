/*
 * Menu item matching FloatingScreenshotAction step for step, except that its 50 ms delayed
 * Runnable is ScreenshotDelayedTask; both end in MainServiceBg.takeScreenshot on the bound
 * service.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.overlay.OverlayController;
import app.floatball.widget.overlay.item.RecordItem;
import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class FloatingShotAction extends RecordItem {

    public final MainServiceBg service;

    public FloatingShotAction(
        MainServiceBg service,
        Drawable drawable) {
        super(drawable);
        this.service = service;
    }

    @Override public  void onClick() {
        Analytics.INSTANCE.getAnalytics().logEvent("floating_screenshot");

        Analytics.INSTANCE.getAnalytics().sendEvent("floating_screenshot");

        // The drag is reset before the capture is scheduled, so the reset happens even when no
        // handler exists.
        OverlayController overlay = MainServiceBg.getOverlay(service);
        if (overlay != null) {
            overlay.resetDrag();
        }
        Handler handler = service.getHandler();
        if (handler != null) {
            handler.postDelayed(new ScreenshotDelayedTask(this), 50L);
        }
    }
}
