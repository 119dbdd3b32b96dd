package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted task that calls u() on the overlay controller.
 */
public final class FloatingHideRunnable implements Runnable {
    public final MainServiceBg service;

    public FloatingHideRunnable(MainServiceBg mainServiceBg) {
        this.service = mainServiceBg;
    }

    @Override
    public final void run() {
        c.h.a.a.a_2 controller = MainServiceBg.getOverlayController(this.service);
        // Does nothing when the service has no overlay controller.
        if (controller != null) {
            controller.u();
        }
    }
}
