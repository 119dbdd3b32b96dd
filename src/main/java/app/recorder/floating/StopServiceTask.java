package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted by the stop action; stops the recording with false as the second argument.
 */
public final class StopServiceTask implements Runnable {
    public final FloatingStopAction action;

    public StopServiceTask(FloatingStopAction floatingStopAction) {
        this.action = floatingStopAction;
    }

    @Override public final void run() {
        MainServiceBg.stopRecording(action.service, false);
    }
}
