/*
 * Forwards the edit dialog's positive button by reading the EditText's current contents at click
 * time and passing them to onTextEntered with index 0; with a null callback the text is never
 * read.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
    public final Dialogs.DialogCallback callback;
    public final EditText editText;


    public EditTextConfirmListener(Dialogs.DialogCallback callback, EditText editText) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onTextEntered(0, editText.getText().toString());
        }
    }
}
