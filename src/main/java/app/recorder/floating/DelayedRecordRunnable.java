/*
 * Deferred task that starts recording through the service held by a RecordFloatingAction, which
 * posts it with a 200 ms delay.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class DelayedRecordRunnable implements Runnable {
    public final RecordFloatingAction action;

    public DelayedRecordRunnable(RecordFloatingAction recordFloatingAction) {
        this.action = recordFloatingAction;
    }

    @Override
    public final void run() {
        MainServiceBg.startRecording(this.action.service);
    }
}
