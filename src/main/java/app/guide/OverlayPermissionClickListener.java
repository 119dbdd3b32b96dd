/*
 * On click, records first_guide_allow and opens the system screen where the user can let this app
 * draw over other apps.
 */
package app.guide;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.analytics.Analytics;

import com.selnemex.recorder.splash.GuideActivity;

import view.inflate.UriKt;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final GuideActivity activity;

    public OverlayPermissionClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.Companion.getInstance().logEvent("first_guide_allow");
        Analytics.Companion.getInstance().trackEvent("first_guide_allow");
        try {
            // The overlay settings action exists from API 23 on; older devices only get the
            // analytics event.
            if (Build.VERSION.SDK_INT >= 23) {
                String tag = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
                // The package: URI makes settings open straight on this app's entry instead of the
                // full app list.
                Intent intent = new Intent(tag, UriKt.toUri("package:" + activity.getPackageName()));
                // startActivity throws when no activity handles the action; the catch swallows
                // that so the click never crashes.
                activity.startActivity(intent);
            }
        } catch (Exception ex) {
            // Ignore exception
        }
    }
}
