package floating.window;

import app.overlay.motion.DelayedTask;

/**
 * Same auto-dock action as FloatingSnapTimer, but it reads attachment per owner instead of from a
 * static flag.
 */
public class FloatingEdgeTask extends DelayedTask {
    /**
     * Controlling object
     */
    public final BallView owner;

    /**
     * Create new snap timer
     * @param window Controlling window
     */
    public FloatingEdgeTask( BallView window) {
        super();
        owner = window;
    }

    /**
     * Perform window auto snap action
     */
    @Override
    public void onSnapTick() {
        // Acts only when auto-hide is on, the ball is undocked and this owner is attached.
        if(BallView.isAutoHide(owner) && !BallView.isDocked(owner) && BallView.isAttached(owner)) {
            BallView.setDocked(owner, true);
            BallView.snapToEdge(owner, true, BallView.isDocked(owner));
            // Stores the resulting x as the dock target for later comparison.
            BallView.setTargetX(owner, BallView.getWindowParams(owner).x);
        }
    }
}
