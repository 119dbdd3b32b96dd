package app.ui.settings;

import android.view.View;

import c.a.b.MaterialDialog;
import g.f.b.ObjectRef;

/** Closes the dialog held in the given reference. */
public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Read at click time, so the dialog may be stored after this listener is built.
     */
    public final ObjectRef dialogRef;

    public DismissDialogClickListener(ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        ((MaterialDialog) dialogRef.element).dismiss();
    }
}
