/*
 * Runnable that FloatingScreenshotAction posts 50 ms after a click; running it calls
 * MainServiceBg.takeScreenshot on that action's service.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ScreenshotTask implements Runnable {
    public final FloatingScreenshotAction action;

    public ScreenshotTask(FloatingScreenshotAction floatingScreenshotAction) {
        this.action = floatingScreenshotAction;
    }

    @Override  public final void run() {
        MainServiceBg.takeScreenshot(action.service);
    }
}
