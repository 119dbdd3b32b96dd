package app.shortcut.images;

import android.content.Intent;

import com.selnemex.recorder.ui.main.MainActivity;
import com.selnemex.recorder.ui.main.SplashActivity;

/**
 * Moves from the splash screen to MainActivity; finishing the splash after starting main means
 * Back does not return to it.
 */
public final class SplashToMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
