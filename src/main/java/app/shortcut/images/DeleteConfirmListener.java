/*
 * Dialog callback that deletes the shotcut held by the menu listener once the confirmation dialog
 * reports choice 0; the deletion goes through the main activity's view model as a one-item list.
 */
package app.shortcut.images;

import app.dialog.Dialogs;

import com.selnemex.recorder.ui.main.MainActivity;

public final class DeleteConfirmListener extends Dialogs.DialogCallback {
    public final ShotcutMenuItemListener menuListener;

    public DeleteConfirmListener(ShotcutMenuItemListener shotcutMenuItemListener) {
        this.menuListener = shotcutMenuItemListener;
    }

    @Override
    public void onChoice(int i) {
        // Any other choice value leaves the item untouched.
        if (i == 0) {
            MainActivity.Companion.getInstance().getViewModel().deleteShotcuts(kotlin.collections.CollectionsKt.listOf(this.menuListener.shotcut));
        }
    }
}
