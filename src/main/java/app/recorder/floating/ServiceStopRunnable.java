package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted task that shuts the service down.
 */
public final class ServiceStopRunnable implements Runnable {
    public final MainServiceBg service;

    public ServiceStopRunnable(MainServiceBg mainServiceBg) {
        this.service = mainServiceBg;
    }

    @Override
    public final void run() {
        MainServiceBg.shutdown(this.service);
    }
}
