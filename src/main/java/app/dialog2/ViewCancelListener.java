/*
 * Cancel listener for DialogUtils.showViewDialog that holds the title resource in requestCode,
 * plus the content view, the callback and both buttons, and uses only onCancel.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;

import app.menu.ActionItem;

import kotlin.jvm.functions.Function0;

public final class ViewCancelListener implements DialogInterface.OnCancelListener {
    public final int requestCode;
    public final View view;
    public final Function0 onCancel;
    public final ActionItem positiveButton;
    public final ActionItem negativeButton;

    public ViewCancelListener(int requestCode, View view, Function0 onCancel, ActionItem positiveButton, ActionItem negativeButton) {
        this.requestCode = requestCode;
        this.view = view;
        this.onCancel = onCancel;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Runs on back press, an outside touch or cancel(), not on button clicks; the content view is
     * not read.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.onCancel.invoke();
    }
}
