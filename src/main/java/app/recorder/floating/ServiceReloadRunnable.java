/*
 * Deferred task that calls MainServiceBg.resume on the held service; its run body is the same as
 * ServiceResumeRunnable's.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ServiceReloadRunnable implements Runnable {
    public final MainServiceBg service;

    public ServiceReloadRunnable(MainServiceBg mainServiceBg) {
        this.service = mainServiceBg;
    }

    @Override
    public final void run() {
        MainServiceBg.resume(this.service);
    }
}
