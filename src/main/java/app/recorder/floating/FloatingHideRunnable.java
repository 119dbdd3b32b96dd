/*
 * Deferred task that reaches the overlay controller through the held service each time it runs.
 */
package app.recorder.floating;

import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Posted task that calls refreshBall() on the overlay controller.
 */
public final class FloatingHideRunnable implements Runnable {
    public final MainServiceBg service;

    public FloatingHideRunnable(MainServiceBg mainServiceBg) {
        this.service = mainServiceBg;
    }

    @Override
    public final void run() {
        // The controller is fetched when the task runs, not when it is posted; if it is null then,
        // nothing happens.
        OverlayController controller = MainServiceBg.getOverlayController(this.service);
        if (controller != null) {
            controller.refreshBall();
        }
    }
}
