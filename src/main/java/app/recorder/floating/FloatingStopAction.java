/*
 * Overlay menu item that ends a recording: its click logs an event, resets the overlay drag and
 * posts StopServiceTask, which calls MainServiceBg.stopRecording with false after the delay.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.overlay.OverlayController;
import app.floatball.widget.overlay.item.RecordItem;
import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class FloatingStopAction extends RecordItem {

    public final MainServiceBg service;

    public FloatingStopAction(
        MainServiceBg service,
        Drawable drawable) {
        super(drawable);
        this.service = service;
    }

    /**
     * Logs the event, resets the overlay drag, then stops the recording after 400 ms.
     */
    @Override public void onClick() {
        // Only logged, never sent.
        Analytics.INSTANCE.getAnalytics().logEvent("floating_recording_stop");

        OverlayController overlay = MainServiceBg.getOverlay(service);
        if (overlay != null) {
            overlay.resetDrag();
        }
        Handler handler = service.getHandler();
        // Without a handler the event is logged but the recording is never stopped.
        if (handler != null) {
            handler.postDelayed(new StopServiceTask(this), 400L);
        }
    }
}
