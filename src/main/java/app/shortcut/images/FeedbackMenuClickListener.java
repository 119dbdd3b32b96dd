/*
 * Handles the feedback drawer entry: it logs a click event, closes the drawer if it is found, and
 * then shows the feedback dialog through MainActivity with the flag set to true.
 */
package app.shortcut.images;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics.Analytics;
import app.res.ViewIds;
import com.selnemex.recorder.ui.main.MainActivity;

public final class FeedbackMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FeedbackMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Analytics.Instance.getTracker().logEvent("setting_feedback_click");
        DrawerLayout layout = (DrawerLayout) this.activity.findViewCached(ViewIds.drawer_layout);
        if (layout != null) {
            // The drawer closes before the dialog opens, so the dialog does not appear over an
            // open menu panel.
            layout.closeDrawer((View) ((LinearLayout) this.activity.findViewCached(ViewIds.menu)));
        }

        MainActivity.access$showFeedbackDialog(this.activity, true);
    }
}
