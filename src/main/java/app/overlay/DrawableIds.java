/*
 * Copies four drawable ids from the generated R class so that the overlay views can use them by
 * these names.
 */
package app.overlay;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Drawable resource ids used by the overlay views.
 */
public final class DrawableIds {
    public static final int ic_recording_24dp = R.drawable.ic_recording_24dp;
    public static final int ico_brush = R.drawable.ico_brush;
    public static final int ico_del_camera1 = R.drawable.ico_del_camera1;
    public static final int fab_ico_sceenshot_ball = R.drawable.fab_ico_sceenshot_ball;
}
