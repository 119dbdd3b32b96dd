/*
 * TimerTask that logs and sends an app_service_active analytics event each time its timer fires,
 * and does nothing else.
 */
package app.recorder.floating;

import app.analytics.Analytics;

import java.util.TimerTask;

public final class ServiceActivePingTask extends TimerTask {
    @Override public void run() {
        Analytics.INSTANCE.getAnalytics().logEvent("app_service_active");
        Analytics.INSTANCE.getAnalytics().sendEvent("app_service_active");
    }
}
