/*
 * Overlay menu item that records analytics and then asks MainServiceBg for a screenshot; the
 * capture itself runs in ScreenshotTask, posted on the service handler 50 ms after the click.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.overlay.OverlayController;
import app.floatball.widget.overlay.item.RecordItem;
import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class FloatingScreenshotAction extends RecordItem {

    public final MainServiceBg service;

    public FloatingScreenshotAction(
        MainServiceBg service,
        Drawable drawable) {
        super(drawable);
        this.service = service;
    }

    @Override public void onClick() {
        Analytics.INSTANCE.getAnalytics().logEvent("floating_screenshot");

        // The same event name goes to both logEvent and sendEvent.
        Analytics.INSTANCE.getAnalytics().sendEvent("floating_screenshot");

        OverlayController overlay = MainServiceBg.getOverlay(service);
        if (overlay != null) {
            overlay.resetDrag();
        }
        Handler handler = service.getHandler();
        // If the service has no handler, the click is logged but no screenshot is taken.
        if (handler != null) {
            handler.postDelayed(new ScreenshotTask(this), 50L);
        }
    }
}
