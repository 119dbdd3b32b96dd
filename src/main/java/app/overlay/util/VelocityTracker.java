/*
 * Wraps the platform VelocityTracker. addMovement feeds in each touch event at its raw screen
 * position, computeVelocity works out the speed, and the getters read it. The platform tracker is
 * obtained on the first movement and released by clear, which ends one gesture.
 */
package app.overlay.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks the speed of a drag in screen coordinates, since the dragged window moves under the
 * finger and its own coordinates barely change.
 */
public class VelocityTracker {
    public android.view.VelocityTracker tracker;
    public final int minVelocity;
    public final int maxVelocity;

    public VelocityTracker(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both limits come from the device's scaled fling settings, and maxVelocity caps what
        // computeVelocity reports.
        this.minVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void addMovement(MotionEvent event) {
        if (this.tracker == null)
            this.tracker = android.view.VelocityTracker.obtain();
        // The copy is moved to raw coordinates so the caller's event stays unchanged. It is
        // recycled right after the tracker has taken its data.
        MotionEvent screenEvent = MotionEvent.obtain(event);
        screenEvent.setLocation(event.getRawX(), event.getRawY());
        this.tracker.addMovement(screenEvent);
        screenEvent.recycle();
    }

    /**
     * Velocities are in pixels per second.
     */
    public void computeVelocity() {
        if (this.tracker != null)
            this.tracker.computeCurrentVelocity(1000, this.maxVelocity);
    }

    public float getXVelocity() {
        // Returns 0 before the first movement or after clear; otherwise it returns the value from
        // the last computeVelocity call.
        return this.tracker != null ? this.tracker.getXVelocity() : 0f;
    }

    public float getYVelocity() {
        return this.tracker != null ? this.tracker.getYVelocity() : 0f;
    }

    public void clear() {
        if (this.tracker != null) {
            this.tracker.recycle();
            this.tracker = null;
        }
    }

    public int getMinVelocity() {
        return this.minVelocity;
    }
}
