/*
 * Handles the privacy-policy drawer entry: it logs a click event, closes the drawer when the
 * drawer view is found, and then opens the website through MainActivity.
 */
package app.shortcut.images;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics.Analytics;
import app.res.ViewIds;
import com.selnemex.recorder.ui.main.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Analytics.Instance.getTracker().logEvent("setting_privacypolicy_click");
        DrawerLayout layout = (DrawerLayout) this.activity.findViewCached(ViewIds.drawer_layout);
        if (layout != null) {
            // The menu panel is looked up again here and passed to closeDrawer, which needs the
            // child view to close.
            layout.closeDrawer((View) ((LinearLayout) this.activity.findViewCached(ViewIds.menu)));
        }

        MainActivity.access$openWebsite(this.activity);
    }
}
