/*
 * Builds the foreground-service notification, whose custom layout shows record, shortcut,
 * settings, exit, stop, pause and resume buttons according to recording state, and registers the
 * channels it posts on. The constructor takes the Application that serves as context for every
 * PendingIntent, a ChannelBuilder that turns each ChannelType into a NotificationChannel, and the
 * NotificationManager that registers those channels. On API 26 and up, createChannels should run
 * before a built notification is posted, because buildNotification targets the FOREGROUND_SERVICE
 * channel id. setAppOpen only logs and stores a flag.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Build;
import android.widget.RemoteViews;

import app.notification.channel.ChannelBuilder;
import androidx.core.app.NotificationCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import timber.log.Timber;
import view.inflate.ViewVisibility;

public final class RecorderNotification implements NotificationFactory {

    public static final Companion Companion = new Companion(null);

    public final Application application;
    public final ChannelBuilder channelBuilder;
    public final NotificationManager notificationManager;

    public boolean appOpen;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Gives each button a PendingIntent and a visibility derived from the two flags, with home
     * always shown. Example: with isRecording false, home, record, shortcut, setting and exit are
     * visible; with isRecording true and paused false, home, stop1 and pause are visible; with
     * isRecording true and paused true, home, stop1 and resume are visible. The paused flag
     * matters only while recording. Each call builds a new Notification and posts nothing.
     */
    @Override
    public Notification buildNotification(Class<?> mainActivity , Class<?> shortcutActivity , Class<?> backgroundService, String shortcutAction, boolean isRecording, boolean paused) {

        Intrinsics.checkParameterIsNotNull(mainActivity, "mainActivity");
        Intrinsics.checkParameterIsNotNull(shortcutActivity, "shortcutActivity");
        Intrinsics.checkParameterIsNotNull(backgroundService, "backgroundService");
        Intrinsics.checkParameterIsNotNull(shortcutAction, "action");

        // On API 26 and up, a notification posted to this id appears only after createChannels has
        // registered it.
        String channel = ChannelType.FOREGROUND_SERVICE.getId();

        // The three activity intents share request code 90 but have different intents, so each
        // gets its own PendingIntent; FLAG_CANCEL_CURRENT replaces an earlier one, so extras are
        // new.
        android.app.PendingIntent toHomePi = android.app.PendingIntent.getActivity(this.application, 90, (new android.content.Intent("from.desk.tohome")).addFlags(270532608).putExtra("fromnotify", 1), android.app.PendingIntent.FLAG_CANCEL_CURRENT);
        android.app.PendingIntent settingPi = android.app.PendingIntent.getActivity(this.application, 90, (new android.content.Intent(this.application, mainActivity)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("direction", 1), android.app.PendingIntent.FLAG_CANCEL_CURRENT);
        android.app.PendingIntent shortcutPi = android.app.PendingIntent.getActivity(this.application, 90, (new android.content.Intent(this.application, shortcutActivity)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK) , android.app.PendingIntent.FLAG_CANCEL_CURRENT);

        // The record button starts backgroundService directly with the START_RECORDING action;
        // request code 91 and the service target keep it apart from the activity PendingIntents.
        android.app.PendingIntent startPi = android.app.PendingIntent.getService(this.application, 91, (new android.content.Intent(this.application, backgroundService)).setAction("com.selnemex.service.START_RECORDING").putExtra("fromNotify", 1), android.app.PendingIntent.FLAG_CANCEL_CURRENT);
        // RemoteViews gets a fixed package name rather than the application's own, so the layout
        // id is looked up in that package's resources.
        RemoteViews remoteViews = new RemoteViews("screenrecorder.videorecorder.recordscreen.irecorder", LayoutIds.foreground_notification);
        remoteViews.setOnClickPendingIntent(ViewIds.action_home, toHomePi);
        ViewVisibility.setVisible(remoteViews, ViewIds.action_home, true);
        remoteViews.setOnClickPendingIntent(ViewIds.action_record, startPi);
        ViewVisibility.setVisible(remoteViews, ViewIds.action_record, !isRecording);
        remoteViews.setOnClickPendingIntent(ViewIds.action_shortcut, shortcutPi);
        ViewVisibility.setVisible(remoteViews, ViewIds.action_shortcut, !isRecording);
        remoteViews.setOnClickPendingIntent(ViewIds.action_setting, settingPi);
        ViewVisibility.setVisible(remoteViews, ViewIds.action_setting, !isRecording);
        // Exit and stop1 share request code 93, but their intents carry different actions, so they
        // resolve to two separate PendingIntents.
        remoteViews.setOnClickPendingIntent(ViewIds.action_exit, this.createBroadcast(93, "com.selnemex.service.EXIT_FOREGROUND"));
        ViewVisibility.setVisible(remoteViews, ViewIds.action_exit, !isRecording);
        remoteViews.setOnClickPendingIntent(ViewIds.action_stop1, this.createBroadcast(93, "com.selnemex.service.STOP_RECORDING_EXTRA"));
        ViewVisibility.setVisible(remoteViews, ViewIds.action_stop1, isRecording);
        remoteViews.setOnClickPendingIntent(ViewIds.action_pause, this.createBroadcast(97, "com.selnemex.service.PAUSE_RECORDING"));
        ViewVisibility.setVisible(remoteViews, ViewIds.action_pause, isRecording && !paused);
        remoteViews.setOnClickPendingIntent(ViewIds.action_resume, this.createBroadcast(98, "com.selnemex.service.RESUME_RECORDING"));
        ViewVisibility.setVisible(remoteViews, ViewIds.action_resume, isRecording && paused);
        // Tapping the notification body fires the same PendingIntent as the home button;
        // setContent swaps the standard title and text for the custom layout.
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(this.application, channel)).setSmallIcon(DrawableIds.ic_record_32dp).setContentIntent(toHomePi).setContent(remoteViews);
        Notification notification = builder.build();
        // Throws if build returned null; the string is only the message for that failure.
        Intrinsics.checkExpressionValueIsNotNull(notification, "NotificationCompat.Build\u2026   }\n            .build()");
        return notification;

    }

    /**
     * Rejects null arguments before storing them; the three final fields are then shared by every
     * later call on this instance.
     */
    public RecorderNotification(Application app, ChannelBuilder channelBuilder, NotificationManager stockManager) {

        Intrinsics.checkParameterIsNotNull(app, "app");
        Intrinsics.checkParameterIsNotNull(channelBuilder, "channelBuilder");
        Intrinsics.checkParameterIsNotNull(stockManager, "stockManager");

        this.application = app;
        this.channelBuilder = channelBuilder;
        this.notificationManager = stockManager;
    }

    /**
     * Builds one channel per ChannelType in enum order, then registers them. Every channel is
     * built before any is registered, so a failing ChannelBuilder leaves none registered by this
     * call. Registering an id that already exists updates only its name and description, so repeat
     * calls do not reset the user's importance choice.
     */
    @TargetApi(26)
    @Override
    public void createChannels() {
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices return without doing anything.
        if(Build.VERSION.SDK_INT < 26)return;
        ChannelType[] types = ChannelType.values();
        ArrayList<NotificationChannel> channels = new ArrayList<>(types.length);
        for (ChannelType type : types) {
            channels.add(this.channelBuilder.build(type));
        }

        for (NotificationChannel it : channels) {
            Timber.d("Created notification channel " + it.getId(), new Object[0]);
            this.notificationManager.createNotificationChannel(it);
        }
    }

    /**
     * The broadcast intent has only an action set, so the request code plus the action identify
     * it; FLAG_CANCEL_CURRENT is passed.
     */
    public final PendingIntent createBroadcast(int requestCode, String action) {
        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before creating a new
        // one, so buttons in a previously built notification that held it stop firing.
        return android.app.PendingIntent.getBroadcast(this.application, requestCode, new android.content.Intent(action), android.app.PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void setAppOpen(boolean isAppOpen) {
        Timber.d("Is app open? " + isAppOpen, new Object[0]);
        this.appOpen = isAppOpen;
    }

}
