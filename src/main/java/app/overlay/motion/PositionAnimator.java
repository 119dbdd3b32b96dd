/*
 * startMove runs a ValueAnimator from 0 to 1. Each frame turns the fraction into a rounded offset
 * and gives the layer both the previous and the new offset, and the end callback reports
 * onMoveEnd. lastX and lastY hold the last offset sent, so each frame can be applied as a
 * difference.
 */
package app.overlay.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Moves a floating layer by a given offset over a given time, reporting each step to the layer
 * and the end of the move.
 */
public class PositionAnimator extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingLayer layer;
    public ValueAnimator animator;
    public int deltaX;
    public int deltaY;
    public int lastX;
    public int lastY;

    public PositionAnimator(FloatingLayer layer) {
        this.layer = layer;
    }

    public boolean isRunning() {
        return this.animator != null && this.animator.isRunning();
    }

    public void startMove(int deltaX, int deltaY, int duration) {
        // Cancelling an Android animator also fires onAnimationEnd, so the old move ends with
        // onMoveEnd before the fields are reset for the new move.
        if (this.animator != null)
            this.animator.cancel();
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.lastX = 0;
        this.lastY = 0;
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        this.animator.setDuration(duration);
        this.animator.addUpdateListener(this);
        this.animator.addListener(this);
        this.animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Example: with deltaX 100, a fraction of 0.25 gives 25. A fraction of 0.5 then gives 50
        // with an old value of 25, so the layer moves 25 more. At fraction 1 it reaches exactly
        // 100.
        int x = Math.round(this.deltaX * fraction);
        int y = Math.round(this.deltaY * fraction);
        this.layer.onLayoutChanged(this.lastX, this.lastY, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing the listeners stops an ended animator from calling back into this object.
        animation.removeAllListeners();
        ((ValueAnimator) animation).removeAllUpdateListeners();
        this.layer.onMoveEnd();
    }
}
