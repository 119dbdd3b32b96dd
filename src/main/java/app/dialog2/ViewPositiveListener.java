/*
 * Positive-button listener for DialogUtils.showViewDialog; of the five values it stores, only
 * positiveButton is read when the button is clicked.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;

import app.menu.ActionItem;

import kotlin.jvm.functions.Function0;

public final class ViewPositiveListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final View view;
    public final Function0 onCancel;
    public final ActionItem positiveButton;
    public final ActionItem negativeButton;

    public ViewPositiveListener(int requestCode, View view, Function0 onCancel, ActionItem positiveButton, ActionItem negativeButton) {
        this.requestCode = requestCode;
        this.view = view;
        this.onCancel = onCancel;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Forwards to positiveButton.performClick() regardless of dialogInterface or which; the dialog
     * is dismissed afterwards and the cancel listener does not run.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.positiveButton.performClick();
    }
}
