package app.core.lib.editor;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Drawable ids of the paint board.
 */
public final class DrawableIds {
    public static final int ic_captured_draw_can_back = R.drawable.ic_captured_draw_can_back;
}
