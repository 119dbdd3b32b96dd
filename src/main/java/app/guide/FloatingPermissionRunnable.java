/*
 * Checks whether the app now holds the overlay permission, closes the guide activity when it does,
 * and reports the outcome as an analytics event. The success or fail event name follows the
 * activity's permissionRequested flag, which this run sets to true just before finishing.
 */
package app.guide;

import app.analytics.Analytics;

import com.selnemex.recorder.App;
import com.selnemex.recorder.splash.GuideActivity;

public final class FloatingPermissionRunnable implements Runnable {
    public final GuideActivity activity;

    public FloatingPermissionRunnable(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean hasOverlayPermission = GuideActivity.access$getPermissionChecker(activity).hasOverlayPermission(App.Companion.getInstance());
        if (hasOverlayPermission) {
            GuideActivity.access$setPermissionRequested$p(activity, true);
            // finish() only schedules closing, so the event logging below still runs in the same
            // call.
            activity.finish();
        }
        Analytics analytics;
        String eventName;
        if (GuideActivity.access$getPermissionRequested$p(activity)) {
            analytics = Analytics.Companion.getInstance();
            eventName = "permission_floating_success";
        } else {
            analytics = Analytics.Companion.getInstance();
            eventName = "permission_floating_fail";
        }
        // The same event name is sent to both logEvent and trackEvent.
        analytics.logEvent(eventName);
        Analytics.Companion.getInstance().trackEvent(eventName);
    }
}
