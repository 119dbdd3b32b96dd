package floating.window;

import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Settings of the floating ball: its size in pixels, its icon, the screen side it starts on,
 * whether it docks at the edge when idle, and a vertical offset from its start position.
 */
public class FloatingConfig {
    public int ballSize;
    public Drawable icon;
    public Anchor anchor;
    public boolean autoHide = true;
    /**
     * Pixels added to the vertically centred start y; a value that would put the ball off screen
     * moves it to the top.
     */
    public int yOffset = 0;

    public FloatingConfig(int ballSize, Drawable icon, Anchor anchor) {
        this.ballSize = ballSize;
        this.icon = icon;
        this.anchor = anchor;
    }

    public enum Anchor {
        /**
         * BallView reads only the LEFT bit and centres vertically by itself; any anchor without
         * LEFT starts on the right.
         */
        LEFT_CENTER(Gravity.LEFT | Gravity.CENTER_VERTICAL),
        RIGHT_CENTER(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        private final int gravity;

        Anchor(int gravity) {
            this.gravity = gravity;
        }

        public int getGravity() {
            return this.gravity;
        }
    }
}
