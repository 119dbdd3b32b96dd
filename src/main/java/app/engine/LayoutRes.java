package app.engine;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout ids of the tool screens (toolbox, paint board).
 */
public final class LayoutRes {
    /**
     * Bound to the generated R ids, so never persist these numbers.
     */
    public static final int toolbox_layout = R.layout.toolbox_layout;
    public static final int paint_board_layout = R.layout.paint_board_layout;
}
