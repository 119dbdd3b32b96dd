package app.notification.channel;

import android.annotation.TargetApi;
import android.app.NotificationChannel;

import app.notification.ChannelType;

/**
 * Builds a channel from the ID, title, description and importance its ChannelType holds.
 */
public final class ChannelConfig implements ChannelBuilder {
    /**
     * Calling this below API 26 fails, since NotificationChannel does not exist there.
     */
    @TargetApi(26)
    @Override
    public NotificationChannel build(ChannelType type) {
        // Once the channel is registered, the app can no longer change its importance.
        NotificationChannel channel = new NotificationChannel(type.getId(), type.getTitle(), type.getImportance());
        channel.setDescription(type.getDescription());
        return channel;
    }
}
