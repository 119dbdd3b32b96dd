/*
 * Forwards the edit dialog's negative button to the callback as onChoiceWithCode(1, -1) and
 * ignores the platform's which value; with a null callback the press does nothing.
 */
package app.dialog;

import android.content.DialogInterface;

public final class EditTextCancelListener implements DialogInterface.OnClickListener {
    public final Dialogs.DialogCallback callback;

    public EditTextCancelListener(Dialogs.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onChoiceWithCode(1, -1);
        }
    }
}
