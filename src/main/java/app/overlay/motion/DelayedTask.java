package app.overlay.motion;

import android.view.View;

/**
 * A task posted on a view's message queue; scheduling it again replaces the pending run.
 */
public abstract class DelayedTask implements Runnable {

    public void schedule(View owner, long delay) {
        // Removing first leaves at most one pending run per owner.
        owner.removeCallbacks(this);
        owner.postDelayed(this, delay);
    }

    public void cancel(View owner) {
        // Does nothing when no run is pending.
        owner.removeCallbacks(this);
    }

    @Override
    public void run() {
        this.onSnapTick();
    }

    public abstract void onSnapTick();
}
