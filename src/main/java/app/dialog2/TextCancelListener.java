/*
 * Cancel listener for DialogUtils.showTextDialog that keeps every argument of that call, with the
 * title resource in requestCode, but on cancellation only runs the onCancel function.
 */
package app.dialog2;

import android.content.DialogInterface;

import app.menu.ActionItem;

import kotlin.jvm.functions.Function0;

public final class TextCancelListener implements DialogInterface.OnCancelListener {
    public final int requestCode;
    public final String text;
    public final Function0 onCancel;
    public final ActionItem positiveButton;
    public final ActionItem negativeButton;

    public TextCancelListener(int requestCode, String text, Function0 onCancel, ActionItem positiveButton, ActionItem negativeButton) {
        this.requestCode = requestCode;
        this.text = text;
        this.onCancel = onCancel;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Runs on back press, an outside touch or cancel(), not on button clicks, which dismiss
     * instead; onCancel must be non-null.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.onCancel.invoke();
    }
}
