package app.video.core.editor;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Drawable ids of the video editor's play button.
 */
public final class DrawableIds {
    public static final int ic_play_arrow_black_24dp = R.drawable.ic_play_arrow_black_24dp;
    public static final int ic_pause_black_24dp = R.drawable.ic_pause_black_24dp;
}
