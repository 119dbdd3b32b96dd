/*
 * Deferred task that asks the service held by a ScreenshotFloatingAction to take a screenshot.
 * That action posts it after a 50 ms delay.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class DelayedNotifyRunnable implements Runnable {
    public final ScreenshotFloatingAction action;

    public DelayedNotifyRunnable(ScreenshotFloatingAction screenshotFloatingAction) {
        this.action = screenshotFloatingAction;
    }

    @Override
    public final void run() {
        MainServiceBg.takeScreenshot(this.action.service);
    }
}
