/*
 * Overlay menu item that pauses an ongoing recording through the MainServiceBg it was built with;
 * its click freezes the overlay label and hands the actual pause to a Runnable posted on the
 * service's handler.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.overlay.OverlayController;
import app.floatball.widget.overlay.item.RecordItem;
import app.analytics.Analytics;
import app.analytics.EventNameMapper;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class FloatingPauseAction extends RecordItem {

    public final MainServiceBg service;

    public FloatingPauseAction(
        MainServiceBg service,
        Drawable drawable) {
        super(drawable);
        this.service = service;
    }

    /**
     * Pauses recording, stops overlay updates and shows the state label, then finishes the pause
     * after 200 ms.
     */
    @Override public  void onClick() {
        Analytics.INSTANCE.getAnalytics().logEvent("general_record_pause");
        Analytics.INSTANCE.getAnalytics().sendEvent("general_record_pause");

        // This second event is only logged, while general_record_pause is both logged and sent.
        Analytics.INSTANCE.getAnalytics().logEvent("floating_recording_pause");
        OverlayController overlay = MainServiceBg.getOverlay(service);
        if (overlay != null) {
            overlay.resetDrag();
        }
        // FloatingRecordAction makes the same call with false where this passes true as the last
        // argument.
        MainServiceBg.setRecordingState(service, true, true);
        Handler handler = service.getHandler();
        if (handler != null) {
            // Drops queued posts of the update runnable; FloatingRecordAction posts it again on
            // resume.
            handler.removeCallbacks(MainServiceBg.getUpdateRunnable(service));
        }
        OverlayController overlay2 = MainServiceBg.getOverlay(service);
        if (overlay2 != null) {
            overlay2.setText(EventNameMapper.formatDuration(MainServiceBg.Companion.getElapsedSeconds()), true);
        }
        Handler handler2 = service.getHandler();
        if (handler2 != null) {
            // Each handler lookup is null-checked on its own; with no handler the label still
            // changes, but resumeRecording and pause never run.
            handler2.postDelayed(new ResumeRecordingTask(this), 200L);
        }
    }
}
