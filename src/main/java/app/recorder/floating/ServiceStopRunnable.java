package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted task that pauses the recording and shows the paused menu.
 */
public final class ServiceStopRunnable implements Runnable {
    public final MainServiceBg service;

    public ServiceStopRunnable(MainServiceBg mainServiceBg) {
        this.service = mainServiceBg;
    }

    @Override
    public final void run() {
        MainServiceBg.pause(this.service);
    }
}
