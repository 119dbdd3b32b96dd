/*
 * Handles the share-app drawer entry: it logs a click event, closes the drawer if present, and
 * then passes the activity to ShareUtils to share the app.
 */
package app.shortcut.images;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics.Analytics;
import app.res.ViewIds;
import app.share.ShareUtils;
import com.selnemex.recorder.ui.main.MainActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Analytics.Instance.getTracker().logEvent("setting_shareapp_click");
        DrawerLayout layout = (DrawerLayout) this.activity.findViewCached(ViewIds.drawer_layout);
        if (layout != null) {
            layout.closeDrawer((View) ((LinearLayout) this.activity.findViewCached(ViewIds.menu)));
        }

        // The share runs whether or not the drawer could be found, because only the close step is
        // null-guarded.
        ShareUtils.INSTANCE.shareApp(this.activity);
    }
}
