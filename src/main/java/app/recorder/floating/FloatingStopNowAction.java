/*
 * Same click flow as FloatingStopAction, down to the event name and the 400 ms delay; the posted
 * StopServiceDelayedTask also calls MainServiceBg.stopRecording with false.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.overlay.OverlayController;
import app.floatball.widget.overlay.item.RecordItem;
import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class FloatingStopNowAction extends RecordItem {

    public final MainServiceBg service;

    public FloatingStopNowAction(
        MainServiceBg service,
        Drawable drawable) {
        super(drawable);
        this.service = service;
    }

    @Override public void onClick() {
        Analytics.INSTANCE.getAnalytics().logEvent("floating_recording_stop");

        OverlayController overlay = MainServiceBg.getOverlay(service);
        if (overlay != null) {
            overlay.resetDrag();
        }
        Handler handler = service.getHandler();
        if (handler != null) {
            // Nothing runs when getHandler returns null, so the stop is skipped while the
            // analytics event is still logged.
            handler.postDelayed(new StopServiceDelayedTask(this), 400L);
        }
    }
}
