package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted 200 ms after a pause; resumes recording, then refreshes the overlay.
 */
public final class ResumeRecordingTask implements Runnable {
    public final FloatingPauseAction action;

    public ResumeRecordingTask(FloatingPauseAction floatingPauseAction) {
        this.action = floatingPauseAction;
    }

    @Override public final void run() {
        // Resume comes first so the refreshed overlay shows the resumed state.
        MainServiceBg.resumeRecording(action.service);
        MainServiceBg.refreshOverlay(action.service);
    }
}
