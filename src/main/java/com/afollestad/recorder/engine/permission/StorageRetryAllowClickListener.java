/*
 * Handles the storage retry dialog's allow button: it dismisses the dialog and asks for
 * WRITE_EXTERNAL_STORAGE again.
 */
package com.afollestad.recorder.engine.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.afollestad.assent.ActivitiesKt;
import com.afollestad.assent.Permission;

/**
 * Retry dialog's allow button: closes the dialog and asks for storage again.
 */
public final class StorageRetryAllowClickListener implements View.OnClickListener {
    public final StoragePermissionActivity activity;
    public final AlertDialog dialog;

    public StorageRetryAllowClickListener(StoragePermissionActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog may be null; in that case only the request is made.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Request code 98. StoragePermissionCallback handles the answer: if it is denied again,
        // that callback shows the retry dialog once more, so the user can loop until they grant or
        // cancel.
        ActivitiesKt.askForPermissions((Activity) activity, new Permission[]{Permission.WRITE_EXTERNAL_STORAGE}, 98, null, new StoragePermissionCallback(activity));
    }
}
