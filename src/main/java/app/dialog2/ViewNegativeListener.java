/*
 * Negative-button listener for DialogUtils.showViewDialog, created only when a negative ActionItem
 * was passed, so negativeButton is non-null whenever onClick runs.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;

import app.menu.ActionItem;

import kotlin.jvm.functions.Function0;

public final class ViewNegativeListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final View view;
    public final Function0 onCancel;
    public final ActionItem positiveButton;
    public final ActionItem negativeButton;

    public ViewNegativeListener(int requestCode, View view, Function0 onCancel, ActionItem positiveButton, ActionItem negativeButton) {
        this.requestCode = requestCode;
        this.view = view;
        this.onCancel = onCancel;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Forwards to negativeButton.performClick() regardless of dialogInterface or which; the view
     * field is not read here.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.negativeButton.performClick();
    }
}
