package app.notification.channel;

import android.app.NotificationChannel;

import app.notification.ChannelType;

/**
 * Makes the platform channel for one ChannelType (API 26 and above).
 */
public interface ChannelBuilder {
    /**
     * Callers must be on API 26 or above, where NotificationChannel exists.
     */
    NotificationChannel build(ChannelType type);
}
