package app.overlay.motion;

/**
 * A view that lives in its own overlay window and is moved by a PositionAnimator.
 */
public interface FloatingLayer {
    /**
     * Called when a move animation has ended.
     */
    void onMoveEnd();

    /**
     * Called on each animation frame with the previous and the new offset from the start.
     */
    void onLayoutChanged(int oldX, int oldY, int newX, int newY);
}
