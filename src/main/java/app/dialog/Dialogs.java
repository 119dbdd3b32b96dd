/*
 * Builds and shows AlertDialogs whose button presses are forwarded to a DialogCallback through
 * small listener classes. A confirm dialog reports the positive button as onChoice(0) and the
 * negative as onChoice(1). An edit dialog inflates a layout with a text field, and reports confirm
 * as onTextEntered(0, text) and cancel as onChoiceWithCode(1, -1). A null title, message or button
 * name simply leaves that part out.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import app.res.ViewIds;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public class Dialogs {

    // Button callbacks; override only the variants a dialog needs.
    public static class DialogCallback {
        public void onChoice(int which) {
        }

        public void onChoiceWithCode(int which, int code) {
        }

        public void onTextEntered(int which, String text) {
        }
    }


    public static void showConfirmDialog(Context context, String title, String message, String positiveName, String negativeName, final DialogCallback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        if (title != null) {
            dialogBuilder.setTitle(title);
        }
        if (message != null) {
            dialogBuilder.setMessage(message);
        }
        if (positiveName != null) {
            dialogBuilder.setPositiveButton(positiveName, new FirstButtonListener(callback));
        }
        if (negativeName != null) {
            dialogBuilder.setNegativeButton(negativeName, new SecondButtonListener(callback));
        }
        dialogBuilder.show();
    }

    public static void showEditDialog(Context context, String title, String hint, String positiveName, String negativeName, Dialogs.DialogCallback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        if (title != null) {
            dialogBuilder.setTitle(title);
        }
        // The view is inflated with the builder's context so it takes the dialog's theme, and
        // setView attaches it later, so no parent is passed.
        View promptsView = LayoutInflater.from(dialogBuilder.getContext()).inflate(R.layout.dialog_edit_file_name, null);
        EditText editText = promptsView.findViewById(ViewIds.dialog_edit_text);
        if (hint != null) {
            // The hint is put in as real text, not as an EditText hint, so it comes back unchanged
            // if the user confirms without editing.
            editText.setText(hint);
        }
        dialogBuilder.setView(promptsView);
        if (positiveName != null) {
            dialogBuilder.setPositiveButton(positiveName, new EditTextConfirmListener(callback, editText));
        }
        if (negativeName != null) {
            dialogBuilder.setNegativeButton(negativeName, new EditTextCancelListener(callback));
        }
        dialogBuilder.show();
    }
}
