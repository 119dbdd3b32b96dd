/*
 * Handles the family-apps drawer entry: it logs a click event, closes the drawer and then opens
 * the publisher's store listing via MainActivity.
 */
package app.shortcut.images;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics.Analytics;
import app.res.ViewIds;
import com.selnemex.recorder.ui.main.MainActivity;

public final class FamilyAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FamilyAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Analytics.Instance.getTracker().logEvent("setting_familyapp_click");
        DrawerLayout layout = (DrawerLayout) this.activity.findViewCached(ViewIds.drawer_layout);
        // The drawer lookup can return null; in that case the close is skipped, but the store
        // listing still opens.
        if (layout != null) {
            layout.closeDrawer((View) ((LinearLayout) this.activity.findViewCached(ViewIds.menu)));
        }

        MainActivity.access$openMarketPublisher(this.activity);
    }
}
