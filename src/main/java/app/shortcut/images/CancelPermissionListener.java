/*
 * Click handler for a dialog's cancel button. It logs one event name through both analytics calls,
 * then dismisses the dialog given to the constructor, so the dialog must be built before this
 * listener.
 */
package app.shortcut.images;

import android.app.AlertDialog;
import android.view.View;

import app.analytics.Analytics;

public final class CancelPermissionListener implements View.OnClickListener {
    public final AlertDialog $dialog;

    public CancelPermissionListener(AlertDialog alertDialog) {
        this.$dialog = alertDialog;
    }

    @Override
    public final void onClick(View $noName) {
        Analytics.Companion.peekInstance().logEvent("permission_file_second_cancle");
        Analytics.Companion.peekInstance().logNewUserEvent("permission_file_second_cancle");
        this.$dialog.dismiss();
    }
}
