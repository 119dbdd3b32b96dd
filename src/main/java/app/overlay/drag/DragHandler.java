package app.overlay.drag;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.floatball.widget.overlay.item.RecordItem;
import screenrecorder.videorecorder.recordscreen.irecorder.R;
import app.overlay.OverlayController;
import app.overlay.OverlayParams;
import app.overlay.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating ball's menu: a row of item icons shown in its own window beside the ball. A tap
 * on an icon runs its item; a touch outside the row closes the menu.
 */
public class DragHandler extends LinearLayout {
    public OverlayController controller;
    public DragListener config;
    public List<RecordItem> items = new ArrayList<>();
    public WindowManager.LayoutParams layoutParams;
    /**
     * Tracks whether this view is attached to the window manager, since adding an attached view
     * again throws.
     */
    public boolean shown = false;

    public DragHandler(Context context, OverlayController controller, DragListener config) {
        super(context);
        this.controller = controller;
        this.config = config;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.overlay_menu_background));
        // Anchored top-left, so x and y count from the screen's top-left corner.
        this.layoutParams = OverlayParams.createParams(context, Gravity.LEFT + Gravity.TOP);
        // The width covers the whole menu and the height is one item, so the items form a single
        // row.
        this.layoutParams.width = config.size;
        this.layoutParams.height = config.itemSize;
    }

    public void add(RecordItem item) {
        this.items.add(item);
        ImageView icon = new ImageView(getContext());
        ImageUtils.setImage(icon, item.drawable);
        // One sixth of the item size on each side; itemSize 48 gives 8 px.
        int padding = this.config.itemSize / 6;
        icon.setPadding(padding, padding, padding, padding);
        // The item itself is the listener, so a tap runs its onClick().
        icon.setOnClickListener(item);
        // Zero width with weight 1, so the items share the menu's width equally.
        addView(icon, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void clear() {
        // Items and icons are cleared together so they stay in step.
        this.items.clear();
        removeAllViews();
    }

    /**
     * The menu opens on the side of the ball that faces the middle of the screen, next to where
     * a tapped ball settles (8 px inside the edge).
     */
    public void show(WindowManager windowManager) {
        int ballSize = this.controller.getBallSize();
        // Compares the ball's centre with the middle of the screen.
        boolean left = this.controller.ballView.layoutParams.x + ballSize / 2 < this.controller.screenWidth / 2;
        // Screen 1080, ball 120, menu 400: left side gives x = 128, right side gives x = 1080 - 8
        // - 120 - 400 = 552.
        this.layoutParams.x = left ? 8 + ballSize : this.controller.screenWidth - 8 - ballSize - this.config.size;
        // Centres the row on the ball; ball 120 and item 80 put it 20 px below the ball's top.
        this.layoutParams.y = this.controller.ballView.layoutParams.y + (ballSize - this.config.itemSize) / 2;
        // The first call adds the window; later calls only move it.
        if (!this.shown) {
            windowManager.addView(this, this.layoutParams);
            this.shown = true;
        } else {
            windowManager.updateViewLayout(this, this.layoutParams);
        }
    }

    public void hide(WindowManager windowManager) {
        if (this.shown) {
            // Cleared before removal, so a failed remove still leaves the menu marked hidden.
            this.shown = false;
            // Removal errors are swallowed; the menu counts as hidden either way.
            try {
                // With an Activity context the view is removed at once; otherwise the removal may
                // be deferred.
                if (getContext() instanceof Activity)
                    windowManager.removeViewImmediate(this);
                else
                    windowManager.removeView(this);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Closes the menu and the dimmed backdrop behind it.
     */
    public void reset() {
        // Runs even when the menu is already hidden, so the backdrop is always closed.
        this.hide(this.controller.windowManager);
        this.controller.hideOverlay();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE only arrives if the window's params ask for outside touches.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            this.reset();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
