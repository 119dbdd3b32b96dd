/*
 * Negative-button listener for DialogUtils.showTextDialog; of the five values it stores, only
 * negativeButton is read.
 */
package app.dialog2;

import android.content.DialogInterface;

import app.menu.ActionItem;

import kotlin.jvm.functions.Function0;

public final class TextNegativeListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final String text;
    public final Function0 onCancel;
    public final ActionItem positiveButton;
    public final ActionItem negativeButton;

    public TextNegativeListener(int requestCode, String text, Function0 onCancel, ActionItem positiveButton, ActionItem negativeButton) {
        this.requestCode = requestCode;
        this.text = text;
        this.onCancel = onCancel;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Both arguments are ignored and the click goes to negativeButton.performClick(); the dialog
     * is then dismissed, so the cancel listener does not run.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.negativeButton.performClick();
    }
}
