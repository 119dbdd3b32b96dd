package app.notification;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout resource IDs for the notification's RemoteViews.
 */
public final class LayoutIds {
    /**
     * Inflated into RemoteViews, so it may only use views RemoteViews supports.
     */
    public static final int foreground_notification = R.layout.foreground_notification;

    private LayoutIds() {
    }
}
