package app.video.core.editor;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout ids of the video editor.
 */
public final class LayoutIds {
    public static final int activity_trim_video = R.layout.activity_trim_video;
    public static final int remove_watermark_layout = R.layout.remove_watermark_layout;
    public static final int compress_dialog = R.layout.compress_dialog;
}
