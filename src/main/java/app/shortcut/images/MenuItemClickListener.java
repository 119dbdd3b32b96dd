/*
 * Handles a drawer entry that shows the rating dialog. It closes the drawer when the drawer is
 * found, then calls MainActivity with the string resource that sets the dialog's text. Unlike its
 * sibling listeners, it logs no analytics event.
 */
package app.shortcut.images;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.res.ViewIds;
import com.selnemex.recorder.ui.main.MainActivity;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        DrawerLayout layout = (DrawerLayout) this.activity.findViewCached(ViewIds.drawer_layout);
        if (layout != null) {
            layout.closeDrawer((View) ((LinearLayout) this.activity.findViewCached(ViewIds.menu)));
        }

        MainActivity.access$showRateDialog(this.activity, R.string.bb);
    }
}
