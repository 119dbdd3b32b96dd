/*
 * Copies four drawable ids from the generated R class; the back and forward buttons each get one
 * icon for the can state and one for the cannot state.
 */
package app.engine;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Drawable ids of the paint board's undo and redo buttons.
 */
public final class DrawableRes {
    public static final int ic_captured_draw_can_back = R.drawable.ic_captured_draw_can_back;
    public static final int ic_captured_draw_cannot_back = R.drawable.ic_captured_draw_cannot_back;
    public static final int ic_captured_draw_can_forward = R.drawable.ic_captured_draw_can_forward;
    public static final int ic_captured_draw_cannot_forward = R.drawable.ic_captured_draw_cannot_forward;
}
