package app.notification;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Drawable resource IDs the notification uses; ic_record_32dp is its status bar icon.
 */
public final class DrawableIds {
    public static final int ic_record_32dp = R.drawable.ic_record_32dp;

    /**
     * No instances; the class only holds resource ids.
     */
    private DrawableIds() {
    }
}
