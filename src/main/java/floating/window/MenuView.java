/*
 * Shows a draggable screenshot button in a WindowManager window and calls takeScreenshot when it
 * is tapped. updateScreenMetrics puts the button at its start spot when none is shown, then keeps
 * it on screen. The show and hide methods add and remove the window, and the manager is kept only
 * while the window is added, so drag steps and clamps reach it only then. onTouchEvent uses the
 * system touch slop to tell a tap from a drag. takeScreenshot logs an event, gets the recorder
 * command object from the application's Koin root scope, and calls openShortcut on it.
 */
package floating.window;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.analytics.Analytics;
import app.overlay.DrawableIds;
import app.overlay.OverlayController;
import app.overlay.OverlayParams;
import app.overlay.util.ImageUtils;
import app.recorder.floating.RecorderServiceCommands;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The floating screenshot button of the tools screen: a tap takes a screenshot through the
 * recorder service; it can be dragged anywhere on screen.
 */
public class MenuView extends FrameLayout {
    /**
     * Whether a screenshot button is on screen; shared, since there is only one.
     */
    public static boolean shown = false;

    public OverlayController screenInfo;
    public FloatingConfig layoutConfig;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public ImageView imageView;
    public int touchSlop;
    public int downRawX;
    public int downRawY;
    public int lastX;
    public int lastY;
    public boolean tapping;

    public MenuView(Context context, OverlayController screenInfo, FloatingConfig layoutConfig) {
        super(context);
        this.screenInfo = screenInfo;
        this.layoutConfig = layoutConfig;
        this.imageView = new ImageView(context);
        ImageUtils.setImage(this.imageView, context.getResources().getDrawable(DrawableIds.fab_ico_sceenshot_ball));
        // The image is a square of ballSize pixels, and updateScreenMetrics uses the same size to
        // keep it on screen.
        addView(this.imageView, new FrameLayout.LayoutParams(layoutConfig.ballSize, layoutConfig.ballSize));
        this.layoutParams = OverlayParams.createParams(context, Gravity.LEFT + Gravity.TOP);
        // Distance in pixels a finger may move before a touch counts as a drag instead of a tap.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.updateScreenMetrics();
    }

    /**
     * Starts at the right edge, a third of the way down, and stays on screen after a rotation.
     */
    public void updateScreenMetrics() {
        // Example with a 150 px ball: on a 1080x1920 screen maxX is 930 and maxY 1770, so a new
        // button starts at (930, 640). After a turn to 1920x1080 a button at y=1500 is clamped to
        // y=930.
        int maxX = this.screenInfo.screenWidth - this.layoutConfig.ballSize;
        int maxY = this.screenInfo.screenHeight - this.layoutConfig.ballSize;
        // The flag is static, so a button created while another is shown keeps its params' current
        // position and is only clamped.
        if (!shown) {
            this.layoutParams.x = maxX;
            this.layoutParams.y = this.screenInfo.screenHeight / 3;
        }
        this.layoutParams.x = Math.max(0, Math.min(this.layoutParams.x, maxX));
        this.layoutParams.y = Math.max(0, Math.min(this.layoutParams.y, maxY));
        if (this.windowManager != null)
            this.windowManager.updateViewLayout(this, this.layoutParams);
    }

    public void show(WindowManager windowManager) {
        if (shown)
            return;
        try {
            // Same order as in hide: the manager is kept only once the add succeeds.
            windowManager.addView(this, this.layoutParams);
            this.windowManager = windowManager;
            shown = true;
        } catch (Exception exc) {
            shown = false;
        }
    }

    public void hide(WindowManager windowManager) {
        this.windowManager = null;
        if (shown) {
            try {
                if (getContext() instanceof Activity)
                    windowManager.removeViewImmediate(this);
                else
                    windowManager.removeView(this);
            } catch (Exception ignored) {
            }
            shown = false;
        }
    }

    public void takeScreenshot() {
        Analytics.getInstance().logEvent("floating_screenshot");
        // Gets the command object from Koin's root scope with no qualifier and no parameters,
        // through the application context so it does not depend on the view's context.
        RecorderServiceCommands commands = ComponentCallbackExtKt.getKoin((ComponentCallbacks) getContext().getApplicationContext())
                .getRootScope().get(Reflection.getOrCreateKotlinClass(RecorderServiceCommands.class), null, null);
        commands.openShortcut();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both the start point, used for the slop test, and the last point, used for drag
                // steps, are reset on each press.
                this.downRawX = this.lastX = x;
                this.downRawY = this.lastY = y;
                this.tapping = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Going past the slop on either axis ends the tap, and it stays ended until the
                // next press.
                if (Math.abs(x - this.downRawX) > this.touchSlop || Math.abs(y - this.downRawY) > this.touchSlop)
                    this.tapping = false;
                // The last point is updated on every move, even while still a tap, so the first
                // drag step moves the button only by the latest change and not by the whole slop
                // distance.
                if (!this.tapping && this.windowManager != null) {
                    this.layoutParams.x += x - this.lastX;
                    this.layoutParams.y += y - this.lastY;
                    this.windowManager.updateViewLayout(this, this.layoutParams);
                }
                this.lastX = x;
                this.lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Only a press that never went past the slop takes a screenshot; a cancelled
                // gesture matches no case and does nothing.
                if (this.tapping)
                    this.takeScreenshot();
                break;
        }
        return true;
    }
}
