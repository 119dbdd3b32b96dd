/*
 * Implements a draggable floating ball that lives in its own overlay window; its position is the x
 * and y of layoutParams, which are pushed to the WindowManager. Touch events move the window. On
 * release the ball either snaps to the nearest side (for a tap) or snaps to a side, partly off
 * screen when flung, using the velocity. After a touch ends, scheduleAutoHide arms
 * FloatingSnapTimer, which docks the ball once the delay passes. While dragging, the controller
 * shows a delete target, and dropping onto it hides the panel. When PositionHolder is registered,
 * the position is saved after moves and restored on first layout.
 */
package floating.window;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.analytics.Analytics;
import app.locator.ServiceLocator;
import app.locator.errors.ServiceNotFoundException;
import app.overlay.DrawableIds;
import app.overlay.OverlayController;
import app.overlay.OverlayParams;
import app.overlay.PositionHolder;
import app.overlay.motion.DelayedTask;
import app.overlay.motion.FloatingLayer;
import app.overlay.motion.PositionAnimator;
import app.overlay.util.ImageUtils;
import app.overlay.util.VelocityTracker;

public class FloatingBallView  extends FrameLayout implements FloatingLayer {

    /**
     * True until the first onMeasure with a nonzero height places the window with moveToEdge.
     */
    public boolean firstLayout = true;

    /**
     * True while the window rests at a docked x partly off screen. Auto-hide is not scheduled
     * while docked.
     */
    public boolean docked = false;

    /**
     * Replaced by the value from layoutConfig in moveToEdge, so the config value takes effect from
     * the first layout.
     */
    public boolean autoHide = true;

    /**
     * Decided once in the constructor: true only when ServiceLocator can provide a PositionHolder.
     */
    public boolean hasStats;

    /**
     * Set by onConfigurationChanged and consumed by the next onMeasure, which re-snaps the window.
     */
    public boolean configChanged = false;

    public int screenHeight;

    /**
     * The x the window was docked at. onMeasure treats any other x, outside an animation, as the
     * ball having been moved off its dock.
     */
    public int targetX = -1;

    public FloatingConfig layoutConfig;

    public int topMargin;

    public int bottomBound;

    /**
     * The timer keeps a reference to this view and drives the delayed docking through the static
     * accessors below.
     */
    public DelayedTask snapTask = new FloatingSnapTimer(this);

    /**
     * lastX and lastY hold the previous raw touch point for per-move deltas. downRawX and downRawY
     * hold the point where the gesture began.
     */
    public int lastY;
    public int lastX;
    public int downRawX;
    public int downRawY;
    public int touchSlop;
    /**
     * Stays true until the touch moves more than touchSlop from the down point in either axis.
     */
    public boolean tapping;
    public int prevRawY = 0;
    public int prevRawX = 0;
    public VelocityTracker velocityTracker;
    /**
     * Horizontal velocity captured at touch up for snapToSide, then reset to 0 so later snaps
     * ignore it.
     */
    public int velocity;
    public PositionAnimator scroller;
    public int halfScreenWidth;
    public int size;

    /**
     * Gravity is LEFT plus TOP, so x and y are the window's pixel offsets from the top-left corner
     * of the screen.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Set by show and cleared by removeFromWindow. Position changes reach the window only while it
     * is non-null.
     */
    public WindowManager windowManager;

    /**
     * Whether view is attached to the window
     */
    public static boolean attached = false;

    public ImageView imageView;

    public OverlayController screenInfo;

    /**
     * Create floating ball view
     * @param context Context for accessing resources and element creation
     */
    public FloatingBallView(Context context, OverlayController screenInfo, FloatingConfig layoutConfig) {
        super(context);
        // With an 1800 px high screen, topMargin is 600 and bottomBound is 1200.
        this.halfScreenWidth = screenInfo.screenWidth / 2;
        topMargin = screenInfo.screenHeight / 3;
        screenHeight = screenInfo.screenHeight;
        bottomBound = screenHeight / 3 * 2;
        this.screenInfo = screenInfo;
        this.layoutConfig = layoutConfig;
        try {
            // ServiceLocator.get throws ServiceNotFoundException when nothing is registered, which
            // is how availability is probed.
            ServiceLocator.get(PositionHolder.class);
            this.hasStats = true;
        } catch( ServiceNotFoundException exc) {
            this.hasStats = false;
        }
        // Runs last because initViews reads layoutConfig.ballSize.
        this.initViews(context);
    }

    /**
     * Static accessors through which FloatingSnapTimer reads and changes this view's state.
     */
    public static int setTargetX(FloatingBallView v, int newVal) {
        v.targetX = newVal;
        return v.targetX;
    }

    public static void snapToEdge(FloatingBallView v, boolean check, boolean check2) {
        v.snapToSide(check, check2);
    }

    public static boolean isAutoHide(FloatingBallView v) { return v.autoHide; }

    public static boolean setDocked(FloatingBallView v, boolean check) {
        v.docked = check;
        return v.docked;
    }

    public static boolean isDocked(FloatingBallView v) {
        return v.docked;
    }

    public static WindowManager.LayoutParams getWindowParams(FloatingBallView v) { return v.layoutParams; }

    public final int scaleToAnimDuration(int distance)
    {
        // 250 ms per 800 px. For example, 400 px gives 0.5, so 125 ms, and a zero distance gives 0
        // ms.
        float scaled = distance * 1.0f / (5 * 160.0f);
        return (int)(250.0f * scaled);
    }

    /**
     * Schedule auto hide and store the current window position
     */
    @Override
    public void onMoveEnd()
    {
        // Restarts the auto-hide countdown and stores the current x and y so that moveToEdge can
        // restore them on a later first layout.
        this.scheduleAutoHide();
        if(this.hasStats) {
            ServiceLocator.get(PositionHolder.class).setPosition(this.layoutParams.x, this.layoutParams.y);
        }
    }

    /**
     * Place the window at its initial position
     * @param measuredWidth Measured width
     * @param measuredHeight Measured height
     */
    public final void moveToEdge(int measuredWidth, int measuredHeight)
    {
        // The anchor is fixed here, so the config never picks another one.
        FloatingConfig.Anchor correctAnchor = FloatingConfig.Anchor.LEFT_CENTER;

        this.autoHide = this.layoutConfig.autoHide;
        int gravity = correctAnchor.getGravity();
        int maxY = this.screenInfo.screenHeight - measuredHeight;
        int defaultX;
        // A left gravity bit gives x 0; otherwise the window touches the right edge.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            defaultX = 0;
        } else {
            defaultX = this.screenInfo.screenWidth - measuredWidth;
        }

        int defaultY;
        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            defaultY = 0;
        } else if

        ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM)  {
            defaultY = this.screenInfo.screenHeight - measuredHeight - 60;
        } else {
            // The centred case, with 1800 px screen height and 150 px ball height: 900 - 75 - 60 =
            // 765.
            defaultY = (this.screenInfo.screenHeight / 2) - (measuredHeight / 2) - 60;
        }

        if (this.layoutConfig.yOffset != 0)
            defaultY += this.layoutConfig.yOffset;

        if (defaultY < 0)
            defaultY = 0;

        // A y past maxY resets to 0, the top of the screen, rather than to maxY.
        if (defaultY > maxY) {
            defaultY = 0;
        }
        if(this.hasStats) {
            int[] position = ServiceLocator.get(PositionHolder.class).getPosition();
            // A saved position is used only when it has exactly two entries and neither is -1.
            // Otherwise the computed default applies.
            if(position.length == 2) {
                int savedX = position[0];
                int savedY = position[1];
                if(savedX != -1 && savedY != -1) {
                    this.setPosition(savedX, savedY);
                    return;
                }
            }
        }

        this.setPosition(defaultX, defaultY);
    }

    @Override
    public void onLayoutChanged(int oldX, int oldY, int newX, int newY)
    {
        // Moves the window by the change in position. For example, (10, 20) to (15, 30) moves it
        // by 5 and 10.
        this.offsetPosition(newX - oldX, newY - oldY);
    }

    /**
     * Init views
     * @param context Context
     */
    public final void initViews(Context context)
    {
        this.imageView = new ImageView(context);

        // The image is a square of ballSize pixels.
        this.size = this.layoutConfig.ballSize;
        ImageUtils.setImage(this.imageView, context.getResources().getDrawable(DrawableIds.ico_brush));
        addView(this.imageView, new ViewGroup.LayoutParams(size, size));

        // Create layout characteristics
        this.createLayoutParams(context);
        // createLayoutParams must run before anything reads layoutParams, including onMeasure.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.scroller = new PositionAnimator(this);
        this.velocityTracker = new VelocityTracker(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = getMeasuredHeight();
        int measureWidth  = getMeasuredWidth();
        int windowX = this.layoutParams.x;
        // Docked, but no longer at targetX and not animating, means the ball was moved away:
        // undock it and restart the countdown.
        if (this.docked && windowX != targetX && !this.scroller.isRunning()) {
            this.docked = false;
            scheduleAutoHide();
        }
        // While an animation runs, a pending re-snap is dropped so it does not move the window
        // mid-animation.
        if (this.scroller.isRunning()) {
            this.configChanged = false;
        }
        // The first nonzero measure places the window. A later config change snaps it at once and
        // keeps its docked state.
        if ((measureHeight != 0 && this.firstLayout) || this.configChanged) {
            if (this.firstLayout && measureHeight != 0) {
                this.moveToEdge(measureWidth, measureHeight);
            } else {
                // forceDock gets the current docked flag, so a docked ball is docked again at the
                // new screen size.
                this.snapToSide(false, this.docked);
            }
            this.firstLayout = false;
            this.configChanged = false;
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Move position horizontally, keeping the window vertically on screen
     * @param animate Whether to animate the movement
     * @param targetX Target X coordinate on screen
     */
    public final void moveHorizontally( boolean animate, int targetX)
    {
        // y offset + height < screenInfo.screenHeight - 60
        int height = this.getHeight();
        // Keeps the window between y 0 and screenHeight - 60 - height. With an 1800 px screen, a
        // 150 px ball and y 1700, the limit is 1590, so yOffset is -110.
        int verticalBound = this.screenInfo.screenHeight - 60;
        int yOffset = 0;
        if(this.layoutParams.y < 0) {
            yOffset = 0 - this.layoutParams.y;
        } else if(this.layoutParams.y > (verticalBound - height)) {
            yOffset = (verticalBound - height) - this.layoutParams.y;
        }
        if (animate) {
            int deltaX = targetX - this.layoutParams.x;
            // The animator moves by deltaX and yOffset over a duration scaled to the horizontal
            // distance. Only the immediate path below schedules auto-hide here.
            this.scroller.startMove(deltaX, yOffset, this.scaleToAnimDuration(Math.abs(deltaX)));
        } else {
            int deltaX = targetX - this.layoutParams.x;
            this.offsetPosition(deltaX, yOffset);
            this.scheduleAutoHide();
        }
    }

    /**
     * Snap to the side of the screen. The window is docked partly
     * off screen when requested, when flung towards that side
     * or when it already reaches past that side
     * @param animate Whether to animate the action
     * @param forceDock Whether to dock regardless of velocity and position
     */
    public final void snapToSide(boolean animate, boolean forceDock)
    {
        int screenWidth = this.screenInfo.screenWidth;
        int windowWidth = this.getWidth();
        // Example: a 1080 px screen and a 160 px window give breakPoint 460. Docking left puts x
        // at -40, a quarter off screen. Docking right gives 960 and not docking right gives 920.
        // Not docking left gives x 0.
        int mPos = windowWidth / 2;
        int mNegPos = windowWidth * 3 / 4;
        int offset = windowWidth / 4;
        int breakPoint = screenWidth / 2 - mPos;
        int minVelocity = this.velocityTracker.getMinVelocity();

        int targetX = 0;
        boolean snapToLeft = false;
        boolean snapToRight = false;
        if (this.layoutParams.x < breakPoint)
        {
            // Because && binds tighter than ||, the ball docks left when forced, when flung left
            // faster than minVelocity, or when already past the left edge.
            snapToLeft = forceDock || (Math.abs(this.velocity) > minVelocity && this.velocity < 0 || this.layoutParams.x < 0);
            if (snapToLeft)
                targetX = -offset;
        }
        else
        {
            // The right-hand rule mirrors the left: forced, a fast rightward fling, or already
            // reaching past the right edge.
            snapToRight = forceDock || (Math.abs(this.velocity) > minVelocity && this.velocity > 0 || this.layoutParams.x > screenWidth - windowWidth);
            if (snapToRight)
                targetX = 1;

            if (snapToRight) {
                targetX = screenWidth - mNegPos;
            } else {
                targetX = screenWidth - windowWidth;
            }
        }

        boolean docked = snapToLeft || snapToRight;
        this.docked = docked;
        // targetX is recorded only for a docked window, which is the case that onMeasure checks.
        if (docked)
            this.targetX = targetX;

        this.moveHorizontally(animate, targetX);
        // A snap always leaves the ball dimmed, at half opacity and 0.8 scale. onTouchUp undoes
        // this right after its own snap.
        this.setDimmed(true);
    }

    /**
     * Notify the controller's callback about a tap
     */
    public final void notifyTapped() {
        // A tap is reported to the controller's callback as onStart.
        this.screenInfo.callback.onStart();
    }

    /**
     * Create layout parameters for the window
     * @param context Activity context
     */
    public final void createLayoutParams(Context context)
    {
        this.layoutParams = OverlayParams.createParams(context, Gravity.LEFT + Gravity.TOP);
    }

    /**
     * Set position of the window
     * @param x X rect
     * @param y Y rect
     */
    public void setPosition(int x, int y)
    {
        // The values are stored even before the window is added; addView in show uses them.
        this.layoutParams.x = x;
        this.layoutParams.y = y;

        if(this.windowManager != null) {
            this.windowManager.updateViewLayout(this, this.layoutParams);
        }
    }

    /**
     * Show the floating ball on the screen
     * @param windowManager Window manager used by the activity
     */
    public void show(WindowManager windowManager)
    {
        // The manager is stored even when the view is already attached, so later position updates
        // go through the latest one.
        this.windowManager = windowManager;
        if(!this.attached)
        {
            try {
                windowManager.addView(this, this.layoutParams);
                this.setDimmed(false);
                this.attached = true;
            }
            catch(Exception exc)
            {
                this.attached = false;
            }
        }
    }

    /**
     * Remove the floating ball from the window
     */
    public void removeFromWindow(WindowManager wm)
    {
        // Cleared first, so no updateViewLayout is sent for a view that is being removed.
        this.windowManager = null;
        if(this.attached)
        {
            try {
                // Cancel snap timer first
                this.cancelSnap();
                if (getContext() instanceof Activity) {
                    wm.removeViewImmediate(this);
                } else {
                    wm.removeView(this);
                }
                this.attached = false;
                this.docked = false;
            } catch( Exception exc) {
                this.attached = false;
            }
        }
    }

    /**
     * Cancel snap timer for the ball
     */
    public final void cancelSnap()
    {
        this.snapTask.cancel(this);
    }

    /**
     * Set whether icon is dimmed
     * @param isDim Whether icon is dimmed or not
     */
    public final void setDimmed(boolean isDim)
    {
        float opacity = 1.0f;
        float scale = 1.0f;

        // Dimmed means 0.5 opacity and 0.8 scale; otherwise both are 1.
        if (isDim) {
            opacity = 0.5f;
            scale = 0.8f;
        }

        this.setAlpha(opacity);
        this.setScaleX(scale);
        this.setScaleY(scale);
    }

    /**
     * Handle touch down action
     * @param x X touch coordinate
     * @param y Y touch coordinate
     */
    public final void onTouchDown( int x, int y)
    {
        this.downRawY = y;
        this.downRawX = x;
        // Seeding the last point with the down point makes the first move's delta relative to
        // where the touch began.
        this.lastX = this.downRawX;
        this.lastY = this.downRawY;
        this.tapping = true;
        // A new touch stops any pending docking.
        this.cancelSnap();
    }

    public void updateScreenMetrics() {
        this.halfScreenWidth = screenInfo.screenWidth / 2;
        topMargin = screenInfo.screenHeight / 3;
        screenHeight = screenInfo.screenHeight;
        bottomBound = screenHeight / 3 * 2;
    }

    /**
     * Handle touch move action
     * @param x Touched coordinate X
     * @param y Touched coordinate Y
     */
    public final void onTouchMove( int x, int y)
    {
        // The distance from the down point decides whether this is still a tap. The change since
        // the last event is what moves the window.
        int absDeltaX = x - this.downRawX;
        int absDeltaY = y - this.downRawY;

        int deltaX = x - this.lastX;
        int deltaY = y - this.lastY;

        if ((Math.abs(absDeltaX) > this.touchSlop) || (Math.abs(absDeltaY) > this.touchSlop))
            this.tapping = false;

        // The last point updates even while tapping, so movement within the slop is never applied.
        // With slop 8 and moves to +5 then +12, the window moves only 7.
        this.lastX = x;
        this.lastY = y;

        if (this.tapping)
            return;

        this.offsetPosition(deltaX, deltaY);
    }

    /**
     * Move window to specified position in window
     * @param deltaX X offset
     * @param deltaY Y offset
     */
    public final void offsetPosition(int deltaX, int deltaY)
    {
        // No bounds are applied here; moveHorizontally brings y back on screen when snapping.
        this.layoutParams.x += deltaX;
        this.layoutParams.y += deltaY;
        if(this.windowManager != null) {
            this.windowManager.updateViewLayout(this, this.layoutParams);
        }
    }

    /**
     * Handle touch up action over the window
     */
    public final void onTouchUp()
    {
        // The velocity is read and then the tracker is cleared, so the next gesture starts fresh.
        this.velocityTracker.computeVelocity();
        this.velocity = (int) this.velocityTracker.getXVelocity();
        this.velocityTracker.clear();
        if (this.tapping) {
            // A tap snaps to the nearest side and reports it; a drag snaps with the fling
            // velocity.
            this.snapToNearestSide();
            this.notifyTapped();
        }
        else
            this.snapToSide(true, false);

        this.velocity = 0;
        // Runs after either snap, overriding the dimming done by snapToSide.
        this.setDimmed(false);
    }

    /**
     * Snap to side without using velocity values
     */
    public final void snapToNearestSide()
    {
        int screenWidth = this.screenInfo.screenWidth;
        int windowWidth = this.getWidth();
        int mPos = windowWidth / 2;
        int breakPoint = screenWidth / 2 - mPos;

        // Leaves an 8 px margin. With a 1080 px screen and a 160 px window, x becomes 8 on the
        // left or 912 on the right.
        int targetX = this.layoutParams.x < breakPoint ? 8 : screenWidth - windowWidth - 8;
        this.docked = false;
        this.moveHorizontally(true, targetX);
        this.setDimmed(false);
    }

    /**
     * Schedule the window for auto snap
     */
    public void scheduleAutoHide()
    {
        // Only an auto-hiding, undocked, attached ball arms the timer, with KEEP_ALIVE_DELAY.
        if(this.autoHide && !this.docked && this.attached)
        {
            this.snapTask.schedule(this, KEEP_ALIVE_DELAY);
        }
    }

    /**
     * Get size of ball
     * @return Size of ball in pixels
     */
    public int getSize()
    {
        return this.size;
    }

    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible is treated as a configuration change, which re-snaps the window to a
        // side.
        if (visibility == View.VISIBLE) {
            this.onConfigurationChanged(new Configuration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Marks the change for the next onMeasure, updates the controller's screen values, then
        // snaps immediately with the current velocity and restarts the countdown.
        this.configChanged = true;
        this.screenInfo.onConfigurationChanged(newConfig);
        this.snapToSide(false, false);
        this.scheduleAutoHide();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getRawX();
        int y = (int) motionEvent.getRawY();
        int motionState = motionEvent.getAction();

        // Every event goes to the velocity tracker so that onTouchUp can compute the fling.
        this.velocityTracker.addMovement(motionEvent);
        if (motionState == MotionEvent.ACTION_DOWN) {
            this.onTouchDown( x, y);
            this.setDimmed(false);
        } else if(motionState == MotionEvent.ACTION_MOVE) {
            if (!this.screenInfo.imageShown && this.screenInfo.isRecording() != true) {

                // The delete target is shown once the touch has moved more than 25 px from where
                // it went down, and never while recording.
                if (Math.abs(x - this.downRawX) > 25 || Math.abs(y - this.downRawY) > 25) {
                    this.screenInfo.showImage();
                }
            }

            if (this.screenInfo.imageShown) {
                // Hit test: the touch is within a quarter of targetWidth of the target's centre on
                // both axes. With targetWidth 252, that is within 63 px of the corner plus 126 px.
                // The device vibrates on every move inside.
                if (Math.abs(x - this.screenInfo.getImageBallX() - DeleteTargetView.targetWidth / 2) < DeleteTargetView.targetWidth / 4 &&
                        Math.abs(y - this.screenInfo.getImageBallY() - DeleteTargetView.targetWidth / 2) < DeleteTargetView.targetWidth / 4) {
                    this.setDimmed(false);
                    this.screenInfo.vibrate();
                }
            }
            this.onTouchMove(x, y);
            this.prevRawY = y;
            this.prevRawX = x;
        } else if (motionState == MotionEvent.ACTION_UP) {
            if (!this.screenInfo.isRecording()) {
                // Dropping inside the target hides the panel and logs an event; otherwise the
                // target is hidden. This check is skipped while recording.
                if (Math.abs(x - this.screenInfo.getImageBallX() - DeleteTargetView.targetWidth / 2) < DeleteTargetView.targetWidth / 4 &&
                        Math.abs(y - this.screenInfo.getImageBallY() - DeleteTargetView.targetWidth / 2) < DeleteTargetView.targetWidth / 4) {
                    this.screenInfo.hidePanel();
                    Analytics.getInstance().logEvent("floating_drag_to_cancle");
                } else {
                    this.screenInfo.hideImage();
                }
            }
            // The target is hidden on every release, recording or not.
            this.screenInfo.hideImage();
            this.onTouchUp();
        } else if (motionState == MotionEvent.ACTION_CANCEL) {
            this.screenInfo.hideImage();
            this.onTouchUp();
        }
        super.onTouchEvent(motionEvent);
        // Returning true consumes every event, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * Delay passed to snapTask.schedule before an idle ball docks.
     */
    private static final int KEEP_ALIVE_DELAY = 3000;
}
