/*
 * Hosts a full-screen drawing board with a toolbar for closing, opening the recorder's screenshot
 * shortcut, erasing, undo, redo and picking a pen colour and width. onCreate loads the layout and
 * calls initViews, which looks up every view, stores it in a field and registers this activity as
 * the click listener. onClick then tells the buttons apart by comparing the clicked view with
 * those stored fields, so initViews must run before any click. After undo and redo, the button
 * icons are switched from the board's saved-line and deleted-line counts. Enter and exit
 * animations are suppressed.
 */
package com.afollestad.recorder.engine.tool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ColorRes;
import app.engine.DrawableRes;
import app.engine.LayoutRes;
import app.di.ViewIds;
import app.recorder.floating.RecorderServiceCommands;
import app.draw.ColorAdapter;
import app.draw.RecorderCommandsLazyProvider;
import app.draw.PaintBoardUndoListener;
import app.draw.SeekBarListener;

import com.afollestad.recorder.common.BaseMentActivity;
import com.huxq17.floatball.libarary.paintboard.BoardView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PaintBoardActivity extends BaseMentActivity implements View.OnClickListener {
    public ImageView closeMenu;
    public ImageView shotMenu;
    public ImageView eraseMenu;
    public ImageView undoMenu;
    public ImageView recoverMenu;
    public ImageView drawColorMenu;

    public BoardView boardView;
    public ImageView quitBoardButton;
    public LinearLayout paintSettingLayout;
    public SeekBar seekBar;
    /**
     * Eight colour resources, passed in this order to ColorAdapter, which fills the horizontal
     * colour list.
     */
    public int[] colors = {ColorRes.red_color, ColorRes.white, ColorRes.crop_color, ColorRes.red_acce,
            ColorRes.green_color, ColorRes.blue_color, ColorRes.purple_color, ColorRes.pink_color};

    public RecyclerView colorList;
    public ColorAdapter colorAdapter;

    /**
     * The service command object is only built on the first getValue call, which happens the first
     * time the screenshot button is tapped.
     */
    public final Lazy serviceController = LazyKt.lazy(new RecorderCommandsLazyProvider(this, null, null));

    /**
     * Returns null until initViews has run.
     */
    public static final ImageView getUndoMenu(PaintBoardActivity activity) {
        return activity.undoMenu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.paint_board_layout);
        // Passing 0 for both animations shows this screen with no transition; finish does the same
        // on exit.
        overridePendingTransition(0, 0);
        initViews();
    }

    public final RecorderServiceCommands getServiceController() {
        return (RecorderServiceCommands) serviceController.getValue();
    }

    public final void initViews() {
        closeMenu = (ImageView) findViewById(ViewIds.close_menu);
        shotMenu = (ImageView) findViewById(ViewIds.shot_menu);
        eraseMenu = (ImageView) findViewById(ViewIds.erase_menu);
        undoMenu = (ImageView) findViewById(ViewIds.undo_menu);
        recoverMenu = (ImageView) findViewById(ViewIds.recover_menu);
        drawColorMenu = (ImageView) findViewById(ViewIds.draw_color_menu);
        // findViewById returns null when the id is not in the loaded layout, so each listener is
        // attached only to views that exist.
        if (closeMenu != null) closeMenu.setOnClickListener(this);
        if (shotMenu != null) shotMenu.setOnClickListener(this);
        if (eraseMenu != null) eraseMenu.setOnClickListener(this);
        if (undoMenu != null) undoMenu.setOnClickListener(this);
        if (recoverMenu != null) recoverMenu.setOnClickListener(this);
        if (drawColorMenu != null) drawColorMenu.setOnClickListener(this);

        boardView = (BoardView) findViewById(ViewIds.board_view);
        quitBoardButton = (ImageView) findViewById(ViewIds.quit_board);
        if (quitBoardButton != null) quitBoardButton.setOnClickListener(this);

        paintSettingLayout = (LinearLayout) findViewById(ViewIds.paint_setting_layout);
        seekBar = (SeekBar) findViewById(ViewIds.seek_bar);
        // The starting width is set before the change listener is attached, so the listener is not
        // called for this first value.
        if (seekBar != null) seekBar.setProgress(10);
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(new SeekBarListener());
        // The board's down action gets a listener built with this activity.
        if (boardView != null) boardView.setOnDownAction(new PaintBoardUndoListener(this));
        colorAdapter = new ColorAdapter(this, colors);
        colorList = (RecyclerView) findViewById(ViewIds.color_paint);
        // A horizontal layout manager lays the colour swatches out in one row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (colorList != null) colorList.setLayoutManager(manager);
        if (colorList != null) colorList.setAdapter(colorAdapter);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference, so a field that stayed null never matches a clicked
        // view.
        if (view == closeMenu) {
            finish();

        } else if (view == shotMenu) {
            // The first call here builds the lazy service controller.
            RecorderServiceCommands controller = getServiceController();
            if (controller != null) {
                controller.openShortcut();
            }

        } else if (view == eraseMenu) {
            if (boardView != null) boardView.clear();

        } else if (view == undoMenu) {
            if (boardView != null) boardView.undo();
            if (boardView != null) {
                // After undo, any saved-line count above zero keeps the "can go back" icon, and
                // zero shows "cannot go back"; for example, undoing the only remaining line leaves
                // 0 and switches the icon.
                if (boardView.getSavelineSize() > 0) {
                    if (undoMenu != null) undoMenu.setImageResource(DrawableRes.ic_captured_draw_can_back);
                } else if (undoMenu != null) undoMenu.setImageResource(DrawableRes.ic_captured_draw_cannot_back);
            }

            // After any undo the redo icon is set to "can go forward", even when there was nothing
            // to undo.
            if (recoverMenu != null) recoverMenu.setImageResource(DrawableRes.ic_captured_draw_can_forward);

        } else if (view == recoverMenu) {
            if (boardView != null) boardView.redo();
            // Without a board there is no count to read, so the redo icon is left as it is.
            if (boardView == null) return;
            if (boardView.getDeleteLinesSize() > 0) {
                if (recoverMenu != null) recoverMenu.setImageResource(DrawableRes.ic_captured_draw_can_forward);
            } else if (recoverMenu != null) recoverMenu.setImageResource(DrawableRes.ic_captured_draw_cannot_forward);

        } else if (view == drawColorMenu) {
            // The colour and width panel is hidden again by the quit button; INVISIBLE keeps its
            // space in the layout.
            if (paintSettingLayout != null) paintSettingLayout.setVisibility(View.VISIBLE);

        } else if (view == quitBoardButton) {
            if (paintSettingLayout != null) paintSettingLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition also runs with no animation.
        overridePendingTransition(0, 0);
    }
}
