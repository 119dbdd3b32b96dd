/*
 * Coordinates a group of floating windows: a ball, a drag layer, a delete target and a wizard
 * overlay, plus menu, panel and hint views. All of them are added to and removed from one
 * WindowManager. The constructor builds the first four. The menu, panel and hint exist only after
 * their show methods run, so their hide methods check for null. The static running flag tracks
 * whether the group is visible, and show and hide return early when it already has the target
 * value. Items queued with addItem reach the drag handler only through syncItems, and handleClick
 * opens that drag layer only when items exist.
 */
package app.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import app.overlay.drag.DragHandler;
import app.overlay.drag.DragListener;
import app.floatball.widget.overlay.item.RecordItem;
import floating.window.BallView;
import floating.window.DeleteTargetView;
import floating.window.FloatingBallView;
import floating.window.FloatingConfig;
import floating.window.HintView;
import floating.window.MenuView;
import floating.window.WizardOverlayView;

import java.util.ArrayList;
import java.util.List;

public class OverlayController {
    public WindowManager windowManager;
    public FloatingBallView panelView;
    public MenuView menuView;
    public BallView ballView;
    public HintView hintView;
    public DragHandler dragHandler;
    public WizardOverlayView overlayView;
    public DeleteTargetView imageBall;
    public OverlayController.Callback callback;
    /**
     * Static, so it is shared by every controller in the process rather than held per instance.
     */
    public static boolean running = false;
    /**
     * Local queue only; the drag handler sees these entries after syncItems or updateItems copies
     * them across.
     */
    public List<RecordItem> items = new ArrayList<>();
    public int screenWidth;
    public int screenHeight;
    public int touchX;
    public int touchY;
    /**
     * Set by showImage and cleared by hideImage; while false the image ball getters return -1.
     */
    public boolean imageShown = false;
    public OverlayController.DismissListener dismissListener;
    public Context appContext;
    public FloatingConfig settings;
    public boolean recording = false;
    public Vibrator vibrator;

    public OverlayController(Context context, FloatingConfig config, DragListener dragListener) {
        // The views below are built from the application context, not from the caller's context.
        this.appContext = context.getApplicationContext();
        // Resets the shared static flag in OverlayParams before any view is constructed.
        OverlayParams.initialized = false;
        this.settings = config;
        this.windowManager = (WindowManager) this.appContext.getSystemService(Context.WINDOW_SERVICE);
        // Screen size is filled in before the views are built and handed this controller.
        this.updateScreenSize();
        this.ballView = new BallView(this.appContext, this, config);
        this.dragHandler = new DragHandler(this.appContext, this, dragListener);
        this.imageBall = new DeleteTargetView(this.appContext, this);
        this.overlayView = new WizardOverlayView(this.appContext, this);
        // The wizard overlay is shown and then hidden at once, leaving it invisible; later calls
        // use showWithAutoHide and hide() without the window manager.
        this.overlayView.show(this.windowManager);
        this.overlayView.hide();

        try {
            // If the service lookup throws, vibrator stays null and vibrate does nothing.
            this.vibrator = (Vibrator) this.appContext.getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception ignored) { }
    }

    /**
     * Empties only the local list; the drag handler keeps its old items until syncItems runs.
     */
    public OverlayController clearItems() {
        this.items.clear();
        return this;
    }

    /**
     * Returns this so calls chain, e.g. clearItems().addItem(a).addItem(b).
     */
    public OverlayController addItem(RecordItem item) {
        items.add(item);
        return this;
    }

    /**
     * Reads the new display size first so resetViews recomputes each view's metrics against it.
     */
    public void onConfigurationChanged(Configuration config) {
        this.updateScreenSize();
        this.resetViews();
    }

    public void setDrawable(Drawable drawable, boolean isRecording) {
        // Skipped only when both the argument and the stored flag are true. show and handleClick
        // pass false, so the recording icon they supply is always applied.
        if (!isRecording || !this.recording)
            this.ballView.setDrawable(drawable);
    }

    public void setCallback(OverlayController.Callback callback) {
        this.callback = callback;
    }

    public void setDismissListener(OverlayController.DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setText(String text, boolean isRecording) {
        this.ballView.setText(text, isRecording);
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void updateItems() {
        this.syncItems();
    }

    public void resetDrag() {
        this.dragHandler.reset();
    }

    public void updateScreenSize() {
        // Display.getSize exists from API 13; older versions use the getWidth and getHeight calls
        // instead.
        if (Build.VERSION.SDK_INT >= 13) {
            Point display = new Point();
            this.windowManager.getDefaultDisplay().getSize(display);
            this.screenWidth = display.x;
            this.screenHeight = display.y;
        } else {
            this.screenWidth = this.windowManager.getDefaultDisplay().getWidth();
            this.screenHeight = this.windowManager.getDefaultDisplay().getHeight();
        }

    }

    public int getBallSize() {
        return this.ballView.getSize();
    }

    public float getImageBallX() {
        // Returns -1 when the image ball is missing or not shown. The X value is truncated to an
        // int before being widened back to float, e.g. 120.7 becomes 120.0.
        return this.imageBall != null && imageShown ? (int) this.imageBall.getImageBallX() : -1;
    }

    public float getImageBallY() {
        return this.imageBall != null && imageShown ? this.imageBall.getImageBallY() : -1;
    }

    public boolean isRecording() {
        return this.recording;
    }

    public void hide() {
        // Returns at once if already hidden. Menu, panel, hint and wizard overlay are left alone
        // here; each has its own hide method.
        if (!running)
            return;
        running = false;
        this.ballView.hide(this.windowManager);
        this.dragHandler.hide(this.windowManager);
        this.imageBall.hide(this.windowManager);
    }

    public void hidePanel() {
        if (this.panelView != null)
            this.panelView.removeFromWindow(this.windowManager);
    }

    public void hideHint() {
        if (this.hintView != null)
            this.hintView.hide(this.windowManager);
    }

    public void hideOverlay() {
        if (this.overlayView != null)
            this.overlayView.hide();
    }

    public void hideMenu() {
        if (this.menuView != null)
            this.menuView.hide(this.windowManager);
    }

    public void hideImage() {
        this.imageBall.hide(this.windowManager);
        this.imageShown = false;
    }

    public final void syncItems() {
        // Clearing first keeps repeated syncs from adding the same items twice.
        this.dragHandler.clear();
        for (RecordItem action : this.items)
            this.dragHandler.add(action);
    }

    public boolean isRunning() {
        return OverlayController.running;
    }

    public void handleClick() {
        // With a null or empty list the drag layer is not shown, and the dismiss listener is told
        // instead, if one is set.
        if (this.items != null && this.items.size() > 0)
            try {
                // While recording, the ball switches to the recording icon before the overlays
                // appear.
                if (this.recording)
                    setDrawable(this.appContext.getResources().getDrawable(DrawableIds.ic_recording_24dp), false);
                // An exception thrown anywhere in this block, from resource lookup or from showing
                // windows, is caught and ignored.
                this.overlayView.showWithAutoHide();
                this.dragHandler.show(this.windowManager);
            } catch (Exception ignored) {
            }
        else if (this.dismissListener != null)
            this.dismissListener.onDismiss();
    }

    public void resetViews() {
        // Returns the ball to visible and its reset state and closes the drag layer. Then it
        // recomputes metrics for each view that exists; menu and panel are still null if never
        // shown.
        this.ballView.setVisibility(View.VISIBLE);
        this.ballView.reset();
        this.dragHandler.hide(this.windowManager);
        this.ballView.updateScreenMetrics();
        if (this.menuView != null)
            this.menuView.updateScreenMetrics();
        if (this.panelView != null)
            this.panelView.updateScreenMetrics();
        if (this.imageBall != null)
            this.imageBall.updateHeight();
    }

    public void vibrate() {
        if (this.vibrator != null)
            try {
                // A fixed 60 ms pulse; errors from the vibrator service are ignored.
                this.vibrator.vibrate(60);
            } catch (Exception ignored) {
            }
    }

    public void show() {
        // Returns early if already running, so the ball is shown at most once between hide calls.
        if (running)
            return;

        running = true;
        this.ballView.setVisibility(View.VISIBLE);
        // Closes the drag layer so each fresh show starts with the ball alone.
        this.dragHandler.hide(this.windowManager);
        this.ballView.show(this.windowManager);
        if (this.recording)
            setDrawable(this.appContext.getResources().getDrawable(DrawableIds.ic_recording_24dp), false);
    }

    public void refreshBall() {
        if (this.ballView != null)
            this.ballView.refresh();
    }

    public void showPanel() {
        // Each call builds a new panel view and replaces the stored reference.
        this.panelView = new FloatingBallView(this.appContext, this, this.settings);

        if (this.panelView != null) {
            this.panelView.setVisibility(View.VISIBLE);
            this.panelView.show(this.windowManager);
        }
    }

    public void showHint() {
        // Unlike the panel and menu, the hint view is created once and reused across calls.
        if (this.hintView == null)
            this.hintView = new HintView(this.appContext, this);


        this.hintView.show(this.windowManager);
        this.hintView.updateLayout();
    }

    public void showImage() {
        this.imageBall.show(this.windowManager);
        this.imageShown = true;
    }

    public void showMenu() {
        // Like showPanel, each call builds a fresh menu view and replaces the stored reference.
        this.menuView = new MenuView(this.appContext, this, this.settings);

        if (this.menuView != null) {
            this.menuView.setVisibility(View.VISIBLE);
            this.menuView.show(this.windowManager);
        }
    }

    public interface Callback {
        void onStart();

        void onStop();
    }

    /**
     * Notified by handleClick when a click arrives with no items to show.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
