/*
 * Shows a square overlay in its own window, filled with a background colour. The first show adds
 * the window with a 50 ms scale-in. After that, hide and showWithAutoHide only toggle visibility,
 * so the view stays added. The shown flag is the state shared with HideRunnable, which hides the
 * overlay 10 seconds after showWithAutoHide.
 */
package floating.window;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import app.analytics.DisplayUtil;
import app.overlay.ColorIds;
import app.overlay.OverlayController;
import app.overlay.OverlayParams;
import app.overlay.motion.FloatingLayer;

public class WizardOverlayView extends FrameLayout implements FloatingLayer {
    /**
     * Becomes true once addView succeeds and stays true after hide, because hiding does not remove
     * the view.
     */
    public boolean shown = false;
    public Context context;
    public OverlayController config;
    public WindowManager.LayoutParams layoutParams;
    public WizardOverlayView(Context context, OverlayController config) {
        super(context);
        this.context = context;
        this.config = config;
        setBackgroundColor(context.getResources().getColor(ColorIds.mp_wizard_background));
    }

    /**
     * Static accessor that HideRunnable uses before hiding.
     */
    public static boolean wasShown( WizardOverlayView view)
    {
        return view.shown;
    }

    @Override
    public void onMoveEnd() {

    }

    @Override
    public void onLayoutChanged(int left, int top, int right, int bottom) {

    }

    public final void initLayoutParams( Context context)
    {
        this.layoutParams = OverlayParams.createParams(context, Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Show overlay
     * @param windowManager Window manager to control window addition
     */
    public void show( WindowManager windowManager)
    {
        if (!this.shown) {
            try {
                // The params are built on the first show only; hide() keeps the view added.
                this.updateLayoutSize(this.context);
                windowManager.addView(this, this.layoutParams);
                ObjectAnimator animY = ObjectAnimator.ofFloat(this, "scaleY", 0.4f, 1f);
                ObjectAnimator animX = ObjectAnimator.ofFloat(this, "scaleX", 0.4f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.play(animX).with(animY);
                // The scale-in from 0.4 to 1 on both axes lasts 50 ms.
                animSet.setDuration(50);
                animSet.start();
                this.shown = true;
            } catch( Exception exc) {
                this.shown = false;
            }
        }
    }

    /**
     * Hide the overlay
     */
    public void hide()
    {
        // GONE hides the view but leaves it added to the window.
        if (this.shown) {
            this.setVisibility(GONE);
        }
    }

    public final void updateLayoutSize( Context context)
    {
        this.initLayoutParams(context);
        // A square of the larger screen side, for example 2400 x 2400 on a 1080 x 2400 screen, so
        // it covers the screen in either orientation.
        int maxSide = Math.max(DisplayUtil.getScreenHeight(context), DisplayUtil.getScreenWidth(context));
        this.layoutParams.height = maxSide;
        this.layoutParams.width = maxSide;
    }

    /**
     * Show with auto hide
     */
    public void showWithAutoHide()
    {
        // Visibility is restored only when the view was already added. Each call posts its own
        // runnable and none is removed, so a hide posted by an earlier call still fires at its own
        // time.
        if(this.shown) {
            this.setVisibility(VISIBLE);
        }
        this.postDelayed(new HideRunnable(this), 10 * 1000);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible passes a fresh default Configuration to onConfigurationChanged.
        if (visibility == View.VISIBLE) {
            this.onConfigurationChanged(new Configuration());
        }
    }
}
