/*
 * Deferred task that acts on the service reached through its FloatingRecordAction holder.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Resumes the recording, then shows the recording menu with it.
 */
public final class StopAndResumeRunnable implements Runnable {

    public final FloatingRecordAction holder;

    public StopAndResumeRunnable(FloatingRecordAction floatingRecordAction) {
        this.holder = floatingRecordAction;
    }

    @Override
    public final void run() {
        // resumeRecording runs before resume, so the recording has already resumed when resume is
        // called.
        MainServiceBg.resumeRecording(this.holder.service);
        MainServiceBg.resume(this.holder.service);
    }
}
