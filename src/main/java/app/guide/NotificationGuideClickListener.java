/*
 * Click handler that records the first_guide_notification event in both analytics channels and
 * then closes the guide activity. When the activity reference is null, only the events are sent.
 */
package app.guide;

import android.view.View;

import app.analytics.Analytics;

import com.selnemex.recorder.splash.GuideActivity;

public final class NotificationGuideClickListener implements View.OnClickListener {
    public final GuideActivity activity;

    public NotificationGuideClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String eventName = "first_guide_notification";
        Analytics.Companion.getInstance().logEvent(eventName);
        Analytics.Companion.getInstance().trackEvent(eventName);
        if (activity != null) {
            activity.finish();
        }
    }
}
