/*
 * Handles the storage retry dialog's cancel button by dismissing the dialog and closing the
 * storage screen without starting anything.
 */
package com.afollestad.recorder.engine.permission;

import android.app.AlertDialog;
import android.view.View;

/**
 * Retry dialog's cancel button: closes the dialog and the screen.
 */
public final class StorageRetryCancelClickListener implements View.OnClickListener {
    public final StoragePermissionActivity activity;
    public final AlertDialog dialog;

    public StorageRetryCancelClickListener(StoragePermissionActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog may be null; the screen still closes.
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }
}
