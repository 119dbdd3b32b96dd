/*
 * Runs the floating ball as a window of its own. Touches move it by changing layoutParams, and on
 * release snapToSide or snapToNearestSide choose a target x that PositionAnimator animates or
 * offsetPosition applies at once. After 3 seconds idle, snapTask docks the ball partly off screen.
 * The docked, targetX and attached flags tie together the touch handling, onMeasure and the idle
 * timer. show must come before positions reach the screen, because until then only layoutParams
 * change.
 */
package floating.window;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.analytics.Analytics;
import app.overlay.OverlayController;
import app.overlay.OverlayParams;
import app.overlay.motion.DelayedTask;
import app.overlay.motion.FloatingLayer;
import app.overlay.motion.PositionAnimator;
import app.overlay.util.ImageUtils;
import app.overlay.util.VelocityTracker;

/**
 * The main floating ball. It shows the app icon or, while recording, the elapsed time; a tap
 * opens the controller's menu; it docks partly off screen at either side when idle; dropped on
 * the delete target it closes.
 */
public class BallView extends FrameLayout implements FloatingLayer {

    /**
     * Milliseconds without touch or movement before the idle task docks the ball.
     */
    private static final int KEEP_ALIVE_DELAY = 3000;

    /**
     * Stays true until the first measure with nonzero height, which places the ball with
     * moveToEdge.
     */
    public boolean firstLayout = true;
    public boolean docked = false;
    public boolean autoHide = true;
    public boolean attached = false;
    public boolean configChanged = false;
    /**
     * The x where the ball last docked, -1 before any docking; onMeasure compares it with the
     * current x.
     */
    public int targetX = -1;
    public int size;

    /**
     * The raw screen point of the previous event; each drag step moves the window by the
     * difference from it.
     */
    public int lastX;
    public int lastY;
    public int downRawX;
    public int downRawY;
    public int prevRawX = 0;
    public int prevRawY = 0;
    public int touchSlop;
    public boolean tapping;
    /**
     * Horizontal fling speed, set only inside onTouchUp and reset to 0 afterwards.
     */
    public int velocity;

    /**
     * The idle timer: scheduleAutoHide arms it, and refresh runs its docking step at once.
     */
    public DelayedTask snapTask = new FloatingEdgeTask(this);
    public PositionAnimator scroller;
    public VelocityTracker velocityTracker;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public ImageView imageView;
    public TextView textView;
    public OverlayController screenInfo;
    public FloatingConfig layoutConfig;

    public BallView(Context context, OverlayController screenInfo, FloatingConfig layoutConfig) {
        super(context);
        this.screenInfo = screenInfo;
        this.layoutConfig = layoutConfig;
        this.size = layoutConfig.ballSize;
        this.autoHide = layoutConfig.autoHide;
        this.imageView = new ImageView(context);
        ImageUtils.setImage(this.imageView, layoutConfig.icon);
        addView(this.imageView, new FrameLayout.LayoutParams(this.size, this.size));
        this.textView = new TextView(context);
        this.textView.setTextColor(Color.WHITE);
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setVisibility(View.GONE);
        addView(this.textView, new FrameLayout.LayoutParams(this.size, this.size));
        // Left-top gravity makes x and y offsets from the screen's top-left corner, which is how
        // every position here is computed.
        this.layoutParams = OverlayParams.createParams(context, Gravity.LEFT + Gravity.TOP);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.scroller = new PositionAnimator(this);
        this.velocityTracker = new VelocityTracker(context);
    }

    public static boolean isAutoHide(BallView v) {
        return v.autoHide;
    }

    public static boolean isDocked(BallView v) {
        return v.docked;
    }

    public static boolean isAttached(BallView v) {
        return v.attached;
    }

    /**
     * Both setters return the value just stored.
     */
    public static boolean setDocked(BallView v, boolean docked) {
        v.docked = docked;
        return v.docked;
    }

    public static void snapToEdge(BallView v, boolean animate, boolean forceDock) {
        v.snapToSide(animate, forceDock);
    }

    public static int setTargetX(BallView v, int newVal) {
        v.targetX = newVal;
        return v.targetX;
    }

    public static WindowManager.LayoutParams getWindowParams(BallView v) {
        return v.layoutParams;
    }

    public void setDrawable(Drawable drawable) {
        ImageUtils.setImage(this.imageView, drawable);
    }

    /**
     * The text (the recording time) shows over the icon only while recording; null clears it.
     */
    public void setText(String text, boolean isRecording) {
        this.textView.setText(text);
        // Text is stored even while hidden; it shows only when it is non-null and a recording
        // runs.
        this.textView.setVisibility(text != null && isRecording ? View.VISIBLE : View.GONE);
    }

    public int getSize() {
        return this.size;
    }

    /**
     * A failed addView leaves attached false, so a later show tries again; setDimmed clears the
     * dimming left from an earlier docking.
     */
    public void show(WindowManager windowManager) {
        this.windowManager = windowManager;
        if (!this.attached) {
            try {
                windowManager.addView(this, this.layoutParams);
                this.setDimmed(false);
                this.attached = true;
            } catch (Exception exc) {
                this.attached = false;
            }
        }
    }

    public void hide(WindowManager windowManager) {
        // Cleared first, so from now on setPosition updates only layoutParams.
        this.windowManager = null;
        if (this.attached) {
            try {
                this.snapTask.cancel(this);
                // An Activity context removes the view synchronously; any error is swallowed, but
                // the flags are still reset so the next show adds the view again.
                if (getContext() instanceof Activity)
                    windowManager.removeViewImmediate(this);
                else
                    windowManager.removeView(this);
            } catch (Exception ignored) {
            }
            this.attached = false;
            this.docked = false;
        }
    }

    /**
     * Brings the ball out of its dock; the next idle period docks it again.
     */
    public void reset() {
        this.snapTask.cancel(this);
        this.docked = false;
        this.setDimmed(false);
    }

    /**
     * Places the ball again at the next measurement, against the new screen size.
     */
    public void updateScreenMetrics() {
        // onMeasure reads this flag on the pass this layout request starts.
        this.configChanged = true;
        requestLayout();
    }

    /**
     * Docks the ball at its side at once, as the idle timer would.
     */
    public void refresh() {
        this.snapTask.cancel(this);
        this.snapTask.onSnapTick();
    }

    /**
     * Without a window manager, before show or after hide, only the params change; addView applies
     * them later.
     */
    public void setPosition(int x, int y) {
        this.layoutParams.x = x;
        this.layoutParams.y = y;
        if (this.windowManager != null)
            this.windowManager.updateViewLayout(this, this.layoutParams);
    }

    public void offsetPosition(int deltaX, int deltaY) {
        this.setPosition(this.layoutParams.x + deltaX, this.layoutParams.y + deltaY);
    }

    @Override
    public void onMoveEnd() {
        this.scheduleAutoHide();
    }

    /**
     * Turns the old and new positions into a delta, so moves made meanwhile, for example by a
     * drag, are kept.
     */
    @Override
    public void onLayoutChanged(int oldX, int oldY, int newX, int newY) {
        this.offsetPosition(newX - oldX, newY - oldY);
    }

    /**
     * The start position: the anchor's side, vertically centred, moved by the configured offset.
     */
    public void moveToEdge(int measuredWidth, int measuredHeight) {
        int gravity = this.layoutConfig.anchor.getGravity();
        int x = (gravity & Gravity.LEFT) == Gravity.LEFT ? 0 : this.screenInfo.screenWidth - measuredWidth;
        // Example: screen height 2000, height 150, yOffset 100 gives y = 1000 - 75 + 100 = 1025,
        // inside 0 to 1850; with yOffset 1000, y = 1925 is out of range and becomes 0, the top.
        int y = this.screenInfo.screenHeight / 2 - measuredHeight / 2 + this.layoutConfig.yOffset;
        if (y < 0 || y > this.screenInfo.screenHeight - measuredHeight)
            y = 0;
        this.setPosition(x, y);
        this.scheduleAutoHide();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = getMeasuredHeight();
        // Marked docked, but away from the dock x and not animating, means something else moved
        // it: undock it and restart the timer.
        if (this.docked && this.layoutParams.x != this.targetX && !this.scroller.isRunning()) {
            this.docked = false;
            this.scheduleAutoHide();
        }
        // While an animation runs, a pending config change is dropped, so no second snap fights
        // the running move.
        if (this.scroller.isRunning())
            this.configChanged = false;
        // The first measure with height places the ball at its start; a later config change snaps
        // it without animation and keeps its docked state.
        if ((measureHeight != 0 && this.firstLayout) || this.configChanged) {
            if (this.firstLayout && measureHeight != 0)
                this.moveToEdge(getMeasuredWidth(), measureHeight);
            else
                this.snapToSide(false, this.docked);
            this.firstLayout = false;
            this.configChanged = false;
        }
    }

    /**
     * Keeps the ball 60 px above the bottom and below the top while moving it to targetX.
     */
    public void moveHorizontally(boolean animate, int targetX) {
        // Example: screen 2000, height 150 gives bound 1940; y 1900 is above the limit 1790, so
        // yOffset = -110 brings y to 1790. A negative y is pulled back to 0.
        int verticalBound = this.screenInfo.screenHeight - 60;
        int yOffset = 0;
        if (this.layoutParams.y < 0)
            yOffset = -this.layoutParams.y;
        else if (this.layoutParams.y > verticalBound - getHeight())
            yOffset = verticalBound - getHeight() - this.layoutParams.y;
        int deltaX = targetX - this.layoutParams.x;
        if (animate) {
            // 250 ms per 800 px, as for the brush ball.
            this.scroller.startMove(deltaX, yOffset, (int) (250.0f * Math.abs(deltaX) / 800.0f));
        } else {
            this.offsetPosition(deltaX, yOffset);
            // Only the immediate path starts the timer here; after an animation it is started by
            // onMoveEnd.
            this.scheduleAutoHide();
        }
    }

    /**
     * Moves to the nearer side; docks a quarter off screen when asked, when flung that way, or
     * when already past the edge.
     */
    public void snapToSide(boolean animate, boolean forceDock) {
        int screenWidth = this.screenInfo.screenWidth;
        int windowWidth = getWidth();
        int minVelocity = this.velocityTracker.getMinVelocity();
        int targetX;
        boolean dock;
        // Example: width 1080, ball 160 gives a threshold of 460. Docked on the left, x is -40, a
        // quarter off screen; docked on the right, x is 960, else 920.
        if (this.layoutParams.x < screenWidth / 2 - windowWidth / 2) {
            // && binds tighter than ||: a fast fling toward this side, or an x already past the
            // edge, docks the ball.
            dock = forceDock || (Math.abs(this.velocity) > minVelocity && this.velocity < 0 || this.layoutParams.x < 0);
            targetX = dock ? -windowWidth / 4 : 0;
        } else {
            dock = forceDock || (Math.abs(this.velocity) > minVelocity && this.velocity > 0 || this.layoutParams.x > screenWidth - windowWidth);
            targetX = dock ? screenWidth - windowWidth * 3 / 4 : screenWidth - windowWidth;
        }
        this.docked = dock;
        // targetX is kept only for docking, so onMeasure's check is always against the last dock
        // spot.
        if (dock)
            this.targetX = targetX;
        this.moveHorizontally(animate, targetX);
        this.setDimmed(dock);
    }

    /**
     * After a tap the ball settles undocked, 8 px inside the nearer edge.
     */
    public void snapToNearestSide() {
        int screenWidth = this.screenInfo.screenWidth;
        int windowWidth = getWidth();
        // Example: width 1080, ball 160 on the right side gives 1080 - 160 - 8 = 912.
        int targetX = this.layoutParams.x < screenWidth / 2 - windowWidth / 2 ? 8 : screenWidth - windowWidth - 8;
        this.docked = false;
        this.moveHorizontally(true, targetX);
        this.setDimmed(false);
    }

    public void scheduleAutoHide() {
        // A docked ball or a ball not on screen arms no timer.
        if (this.autoHide && !this.docked && this.attached)
            this.snapTask.schedule(this, KEEP_ALIVE_DELAY);
    }

    /**
     * A docked ball is half transparent and scaled to 80%.
     */
    public void setDimmed(boolean isDim) {
        setAlpha(isDim ? 0.5f : 1.0f);
        setScaleX(isDim ? 0.8f : 1.0f);
        setScaleY(isDim ? 0.8f : 1.0f);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, screenInfo is told through onConfigurationChanged;
        // the value passed is a new default Configuration, not the device's current one.
        if (visibility == View.VISIBLE)
            this.onConfigurationChanged(new Configuration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.screenInfo.onConfigurationChanged(newConfig);
    }

    public boolean isOverDeleteTarget(int x, int y) {
        // Hit when the point is within a quarter of targetWidth of the target's centre on both
        // axes; with width 200 that is within 50 px of the point 100 px past the image ball's
        // corner.
        return Math.abs(x - this.screenInfo.getImageBallX() - DeleteTargetView.targetWidth / 2) < DeleteTargetView.targetWidth / 4
                && Math.abs(y - this.screenInfo.getImageBallY() - DeleteTargetView.targetWidth / 2) < DeleteTargetView.targetWidth / 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Raw screen coordinates, because the window itself moves and view-local coordinates would
        // shift with it.
        int x = (int) motionEvent.getRawX();
        int y = (int) motionEvent.getRawY();
        this.velocityTracker.addMovement(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops the idle timer and brings the ball to full size at once.
                this.downRawX = this.lastX = this.prevRawX = x;
                this.downRawY = this.lastY = this.prevRawY = y;
                this.tapping = true;
                this.snapTask.cancel(this);
                this.setDimmed(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // The delete target shows once the ball is dragged, never while recording.
                if (!this.screenInfo.imageShown && !this.screenInfo.isRecording()
                        && (Math.abs(x - this.downRawX) > 25 || Math.abs(y - this.downRawY) > 25))
                    this.screenInfo.showImage();
                if (this.screenInfo.imageShown && this.isOverDeleteTarget(x, y))
                    this.screenInfo.vibrate();
                // Once past the slop, tapping stays false until the next touch down.
                if (Math.abs(x - this.downRawX) > this.touchSlop || Math.abs(y - this.downRawY) > this.touchSlop)
                    this.tapping = false;
                if (!this.tapping)
                    this.offsetPosition(x - this.lastX, y - this.lastY);
                // Updated while still tapping too, so movement inside the slop is not replayed
                // when the drag starts.
                this.lastX = this.prevRawX = x;
                this.lastY = this.prevRawY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Dropping on the target hides and stops the controller, then returns before
                // onTouchUp, so no snap runs.
                if (!this.screenInfo.isRecording() && this.screenInfo.imageShown && this.isOverDeleteTarget(x, y)) {
                    this.screenInfo.hideImage();
                    Analytics.getInstance().logEvent("floating_drag_to_cancle");
                    this.screenInfo.hide();
                    if (this.screenInfo.callback != null)
                        this.screenInfo.callback.onStop();
                    return true;
                }
                this.screenInfo.hideImage();
                this.onTouchUp();
                // The click is handled after the settle move has started.
                if (this.tapping)
                    this.screenInfo.handleClick();
                break;
            // A cancel settles the ball like a release, but never counts as a click or a drop on
            // the target.
            case MotionEvent.ACTION_CANCEL:
                this.screenInfo.hideImage();
                this.onTouchUp();
                break;
        }
        // Returning true for every event keeps the whole gesture with this view.
        return true;
    }

    public void onTouchUp() {
        // The velocity is read before the tracker is cleared; resetting it afterwards keeps a
        // stale fling from swaying later snaps run by onMeasure or the timer.
        this.velocityTracker.computeVelocity();
        this.velocity = (int) this.velocityTracker.getXVelocity();
        this.velocityTracker.clear();
        if (this.tapping)
            this.snapToNearestSide();
        else
            this.snapToSide(true, false);
        this.velocity = 0;
    }
}
