/*
 * Delayed task armed by FloatingBallView.scheduleAutoHide. When it fires and the ball still
 * auto-hides, is undocked and is attached, it marks the ball docked, snaps it to a side with
 * animation, and records the resulting x as targetX.
 */
package floating.window;

import app.overlay.motion.DelayedTask;

public class FloatingSnapTimer extends DelayedTask {
    /**
     * Controlling object
     */
    public final FloatingBallView owner;

    /**
     * Create new snap timer
     * @param window Controlling window
     */
    public FloatingSnapTimer( FloatingBallView window)
    {
        super();
        owner = window;
    }

    /**
     * Perform window auto snap action
     */
    @Override
    public void onSnapTick() {
        if(FloatingBallView.isAutoHide(owner) && !FloatingBallView.isDocked(owner) && FloatingBallView.attached) {
            FloatingBallView.setDocked(owner, true);
            FloatingBallView.snapToEdge(owner, true, FloatingBallView.isDocked(owner));
            FloatingBallView.setTargetX(owner, FloatingBallView.getWindowParams(owner).x);
        }
    }
}
