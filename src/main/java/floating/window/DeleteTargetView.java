/*
 * Shows a drop target, an 84 dp square image, in its own window at the bottom centre of the
 * screen. show adds the window once and plays a 300 ms rise-and-grow animation, and hide removes
 * it. The static attached flag records which of the two states applies. FloatingBallView reads the
 * static targetWidth, and the image position through its controller, to hit test a dragged ball
 * against this target.
 */
package floating.window;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.overlay.DrawableIds;
import app.overlay.OverlayController;
import app.overlay.OverlayParams;
import app.overlay.motion.FloatingLayer;
import app.overlay.util.DensityUtil;

/**
 * Drop target shown while the floating ball is dragged
 */
public class DeleteTargetView extends FrameLayout implements FloatingLayer {

    /**
     * Width in pixels of the 84 dp window, set in initViews. It is static, so the value from the
     * last constructed instance is the one FloatingBallView uses for its drop hit test.
     */
    public static float targetWidth;

    public WindowManager.LayoutParams layoutParams;

    /**
     * Whether view is attached to the window
     */
    public static boolean attached = false;

    public ImageView imageView;

    /**
     * Starting translationY of the show animation: a third of the screen height, for example 600
     * on an 1800 px screen.
     */
    public float baseY = 0;

    public OverlayController config;

    public DeleteTargetView(Context context, OverlayController screenInfo) {
        super(context);
        this.config = screenInfo;
        this.initViews(context);
    }

    @Override
    public void onMoveEnd() {

    }

    @Override
    public void onLayoutChanged(int left, int top, int right, int bottom) {

    }

    public final void initLayoutParams( Context context) {
        this.layoutParams = OverlayParams.createParams(context, Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL);
    }

    public void show(WindowManager windowManager)
    {
        try {
            // Because the flag is static, a second show is a no-op while the view is added. The
            // animation runs only after addView succeeds, and a failed add leaves attached false.
            if (!this.attached) {
                windowManager.addView(this, this.layoutParams);
                // With baseY 600 the view passes through 600, 500, 450 and 400 and ends at 10,
                // while both scales grow from 0.4 to 1.
                ObjectAnimator animY = ObjectAnimator.ofFloat(this, "translationY", baseY, baseY - 100, baseY - 150, baseY - 200, 10);
                ObjectAnimator animSy = ObjectAnimator.ofFloat(this, "scaleY", 0.4f, 1f);
                ObjectAnimator animSx = ObjectAnimator.ofFloat(this, "scaleX", 0.4f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.play(animY).with(animSx).with(animSy);
                animSet.setDuration(300);
                animSet.start();
                this.attached = true;
            }
        } catch( Exception exc) {
            this.attached = false;
        }
    }

    public void updateHeight() {
        // Integer division, so 2400 gives 800. The new height reaches the window only when show
        // next passes these params to addView.
        this.layoutParams.height = this.config.screenHeight / 3;
        this.baseY = this.config.screenHeight / 3;
    }
    /**
     * Init views
     * @param context Context
     */
    public final void initViews(Context context) {
        this.imageView = new ImageView(context);
        // The params must exist before the height and width below are written into them.
        this.initLayoutParams(context);
        this.layoutParams.height = config.screenHeight / 3;
        this.baseY = config.screenHeight / 3;
        this.layoutParams.width = DensityUtil.dp(context, 84);
        targetWidth = this.layoutParams.width;
        int size = DensityUtil.dp(context, 84);
        this.imageView.setImageDrawable(context.getDrawable(DrawableIds.ico_del_camera1));
        try {
            this.addView(this.imageView, new ViewGroup.LayoutParams(size, size));
        } catch( Exception exc) {
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void hide(WindowManager windowManager) {
        try {
            if (attached) {
                // An Activity context removes the view synchronously; any other context uses the
                // regular removal. A failed removal still clears attached.
                if (getContext() instanceof Activity) {
                    windowManager.removeViewImmediate(this);
                } else {
                    windowManager.removeView(this);
                }
                attached = false;
            }
        } catch(Exception exc) {
            attached = false;
        }
    }

    public float getImageBallX() {
        if (this.imageView != null) {
            // Top-left corner of the image in screen coordinates; -1 means there is no image.
            int[] location = new int[2];
            this.imageView.getLocationOnScreen(location);
            return location[0];
        } else {
            return -1f;
        }

    }

    public float getImageBallY() {
        if (this.imageView != null) {
            int[] location = new int[2];
            this.imageView.getLocationOnScreen(location);
            return location[1];
        } else {
            return -1f;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, a fresh default Configuration is passed to
        // onConfigurationChanged.
        if (visibility == View.VISIBLE) {
            this.onConfigurationChanged(new Configuration());
        }
    }
}
