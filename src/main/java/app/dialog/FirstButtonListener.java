/*
 * Reports a press as onChoice(0) whichever button the platform passes in which; with a null
 * callback the press does nothing.
 */
package app.dialog;

import android.content.DialogInterface;

public final class FirstButtonListener implements DialogInterface.OnClickListener {
    public final Dialogs.DialogCallback callback;

    public FirstButtonListener(Dialogs.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onChoice(0);
        }
    }
}
