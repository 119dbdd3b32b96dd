package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Calls stop and then resume on the same service, in that order.
 */
public final class StopAndResumeRunnable implements Runnable {

    public final FloatingRecordAction holder;

    public StopAndResumeRunnable(FloatingRecordAction floatingRecordAction) {
        this.holder = floatingRecordAction;
    }

    @Override
    public final void run() {
        MainServiceBg.stop(this.holder.service);
        MainServiceBg.resume(this.holder.service);
    }
}
