/*
 * Overlay menu item that resumes recording on the MainServiceBg it was built with: it resets the
 * overlay drag, updates the recording state, restarts the update runnable and schedules a
 * follow-up step.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.overlay.OverlayController;
import app.floatball.widget.overlay.item.RecordItem;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class FloatingRecordAction extends RecordItem {

    public final MainServiceBg service;

    public FloatingRecordAction(
        MainServiceBg service,
        Drawable drawable) {
        super(drawable);
        this.service = service;
    }

    /**
     * Resumes recording from the paused menu, then posts a resume step 300 ms later.
     */
    @Override public void onClick() {
        OverlayController overlay = MainServiceBg.getOverlay(service);
        if (overlay != null) {
            overlay.resetDrag();
        }
        // Same call as the pause action but with false as the last argument.
        MainServiceBg.setRecordingState(service, true, false);
        Handler handler = service.getHandler();
        if (handler != null) {
            // Posted with no delay, undoing the removeCallbacks done by FloatingPauseAction.
            handler.post(MainServiceBg.getUpdateRunnable(service));
        }
        Handler handler2 = service.getHandler();
        if (handler2 != null) {
            handler2.postDelayed(new StopAndResumeRunnable(this), 300L);
        }
    }
}
