/*
 * Click listener that dismisses a MaterialDialog read from a shared reference.
 */
package app.ui.settings;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Ref;

/** Closes the dialog held in the given reference. */
public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * The reference is read only at click time, so the dialog may be stored into it after this
     * listener is built, as long as that happens before any click.
     */
    public final Ref.ObjectRef dialogRef;

    public DismissDialogClickListener(Ref.ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        ((MaterialDialog) dialogRef.element).dismiss();
    }
}
