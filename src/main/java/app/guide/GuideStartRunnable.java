/*
 * Runs the guide activity's showSwitchIcon step and swallows any Exception it throws, so a failure
 * there never reaches the code that runs this runnable.
 */
package app.guide;

import com.selnemex.recorder.splash.GuideActivity;

public final class GuideStartRunnable implements Runnable {
    public final GuideActivity activity;

    public GuideStartRunnable(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            GuideActivity.access$showSwitchIcon(activity);
        } catch (Exception ex) {
            // Ignore exception
        }
    }
}
