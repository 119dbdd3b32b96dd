package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted 200 ms after a pause click; resumes recording, then pauses it with the paused menu.
 */
public final class ResumeRecordingTask implements Runnable {
    public final FloatingPauseAction action;

    public ResumeRecordingTask(FloatingPauseAction floatingPauseAction) {
        this.action = floatingPauseAction;
    }

    @Override public final void run() {
        // The capture is not paused yet, so the resume changes nothing; the pause ends in the
        // paused state.
        MainServiceBg.resumeRecording(action.service);
        MainServiceBg.pause(action.service);
    }
}
