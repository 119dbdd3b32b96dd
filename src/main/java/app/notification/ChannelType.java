package app.notification;

import android.app.NotificationManager;

/**
 * Android recommends to use notification channels
 * on Android o to separate notifications in groups
 *
 * Each [ChannelType] represents a notification type
 * that will be shown to the user in the [Settings -> Notifications] section.
 */
public enum ChannelType {

    /**
     * The channel ID is what the platform keys user settings on, so renaming it creates a new
     * channel and the old one keeps its user-chosen settings.
     */
    FOREGROUND_SERVICE("foreground_services", "Foreground Services", "notification tool bar",NotificationManager.IMPORTANCE_MIN),
    /**
     * Built and registered with the other values by createChannels, since that loops over every
     * value.
     */
    VIDEO_RECORDED("video_recorded", "After Video Recording", "no use",NotificationManager.IMPORTANCE_MIN)
     ;

    public final String channelId;
    public final String title;
    public final String description;
    public final int importance;

    /**
     * Fields are public and final; the getters below return the same values.
     */
    ChannelType(String channelId, String title, String description, int importance) {
        this.channelId  = channelId;
        this.title = title;
        this.description = description;
        this.importance = importance;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getId() {
        return this.channelId;
    }

}
