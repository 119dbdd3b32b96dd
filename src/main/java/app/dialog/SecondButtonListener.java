/*
 * Reports a press as onChoice(1) and ignores the platform's which argument, so the index depends
 * only on where this listener is attached; a null callback means a no-op.
 */
package app.dialog;

import android.content.DialogInterface;

public final class SecondButtonListener implements DialogInterface.OnClickListener {
    public final Dialogs.DialogCallback callback;


    public SecondButtonListener(Dialogs.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onChoice(1);
        }
    }
}
