/*
 * Contract for the foreground notification: build it from activity and service classes and the
 * recording state, register its channels, and take an app-open flag.
 */
package app.notification;

import android.app.Notification;

public interface NotificationFactory {

    public Notification buildNotification(Class<?> mainActivity, Class<?> shortcutActivity, Class<?> backgroundService, String shortcutAction, boolean isRecording, boolean paused);

    public void createChannels();

    public void setAppOpen(boolean isAppOpen);

}
