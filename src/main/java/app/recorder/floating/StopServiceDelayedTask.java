package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted by the stop-now action; stops the recording with false as the second argument.
 */
public final class StopServiceDelayedTask implements Runnable {
    public final FloatingStopNowAction action;

    public StopServiceDelayedTask(FloatingStopNowAction floatingStopNowAction) {
        this.action = floatingStopNowAction;
    }

    @Override public final void run() {
        MainServiceBg.stopRecording(action.service, false);
    }
}
