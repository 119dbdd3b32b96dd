/*
 * Deferred task that calls MainServiceBg.resume on the held service, the same call that
 * ServiceReloadRunnable and StopAndResumeRunnable make.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ServiceResumeRunnable implements Runnable {
    public final MainServiceBg service;

    public ServiceResumeRunnable(MainServiceBg mainServiceBg) {
        this.service = mainServiceBg;
    }

    @Override
    public final void run() {
        MainServiceBg.resume(this.service);
    }
}
