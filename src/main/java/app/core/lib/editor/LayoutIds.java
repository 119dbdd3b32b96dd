package app.core.lib.editor;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout ids of the paint board's colour list.
 */
public final class LayoutIds {
    public static final int item_paint_color = R.layout.item_paint_color;
}
