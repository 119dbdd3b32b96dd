/*
 * Handles a choice from the shotcut popup menu. Each known item first logs its own event to both
 * analytics calls. One item asks for confirmation before deleting through DeleteConfirmListener,
 * one opens CroperActivity with the file's URI, and one shares the file path through ShareUtils.
 * Every path, including unknown ids, returns false.
 */
package app.shortcut.images;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.analytics.Analytics;
import app.dialog.Dialogs;
import app.share.ShareUtils;

import com.afollestad.recorder.engine.recordings.Shotcut;
import com.afollestad.recorder.engine.view.CroperActivity;
import com.selnemex.recorder.ui.main.MainActivity;

import java.io.File;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class ShotcutMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ShotcutListFragment fragment;
    /**
     * The item the menu was opened for; DeleteConfirmListener reads it back through this field.
     */
    public final Shotcut shotcut;


    public ShotcutMenuItemListener(ShotcutListFragment shotcutListFragment, Shotcut shotcut2) {
        this.fragment = shotcutListFragment;
        this.shotcut = shotcut2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(menuItem, "item");
        switch (menuItem.getItemId()) {
            case R.id.ep:
                Analytics.instance.get().logEvent("imagelist_delete");
                Analytics.instance.get().trackEvent("imagelist_delete");
                // Nothing is deleted here; deletion waits until DeleteConfirmListener receives
                // choice 0 from the dialog.
                Dialogs.showConfirmDialog(this.fragment.getActivity(), null, this.fragment.getResources().getString(R.string.ci), this.fragment.getResources().getString(R.string.ev), this.fragment.getResources().getString(R.string.bn), new DeleteConfirmListener(this));
                break;
            case R.id.fc:
                Analytics.instance.get().logEvent("imagelist_edit");
                Analytics.instance.get().trackEvent("imagelist_edit");
                try {
                    Intent intent = new Intent(this.fragment.getActivity(), CroperActivity.class);
                    Bundle bundle = new Bundle();
                    // The image path becomes a file URI, stored under the key crop_uri in the
                    // extras bundle.
                    bundle.putParcelable("crop_uri", Uri.fromFile(new File(this.shotcut.getPath())));
                    intent.putExtras(bundle);
                    this.fragment.startActivity(intent);
                    break;
                } catch (Exception e) {
                    return false;
                }
            case R.id.o4:
                Analytics.instance.get().logEvent("imagelist_share");
                Analytics.instance.get().trackEvent("imagelist_share");
                // The share uses the main activity instance as its context rather than this
                // fragment's activity.
                ShareUtils.shareFile(MainActivity.Companion.getInstance(), this.shotcut.getPath());
                break;
        }
        return false;
    }
}
