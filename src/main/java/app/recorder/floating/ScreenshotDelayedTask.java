/*
 * Delayed Runnable from FloatingShotAction's click that calls MainServiceBg.takeScreenshot with
 * the service the action holds.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ScreenshotDelayedTask implements Runnable {
    public final FloatingShotAction action;

    public ScreenshotDelayedTask(FloatingShotAction floatingShotAction) {
        this.action = floatingShotAction;
    }

    @Override public final void run() {
        MainServiceBg.takeScreenshot(action.service);
    }
}
