package app.recorder.floating;

import app.analytics.Analytics;

import java.util.TimerTask;

/**
 * Timer task that reports each run as an active-service event to both analytics calls.
 */
public final class ServiceActivePingTask extends TimerTask {
    @Override public void run() {
        Analytics.logEvent(Analytics.INSTANCE.getAnalytics(), "app_service_active", null, 2, null);
        Analytics.INSTANCE.getAnalytics().sendEvent("app_service_active");
    }
}
