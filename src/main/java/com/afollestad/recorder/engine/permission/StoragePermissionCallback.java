package com.afollestad.recorder.engine.permission;

import com.afollestad.assent.AssentResult;
import com.afollestad.assent.Permission;

import app.recorder.floating.RecorderServiceCommands;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Storage request result: when granted, goes back to what asked for it (which_way 1 is a
 * recording, anything else a screenshot) and closes the screen; when denied, shows the retry
 * dialog.
 */
public final class StoragePermissionCallback extends Lambda implements Function1 {
    public final StoragePermissionActivity activity;

    public StoragePermissionCallback(StoragePermissionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        onResult((AssentResult) obj);
        return Unit.INSTANCE;
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked. On a denial the screen stays open under the retry
     * dialog, where the user can ask again or cancel.
     */
    public final void onResult(AssentResult result) {
        if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
            RecorderServiceCommands controller = StoragePermissionActivity.access$getServiceController$p(activity);
            // A whichWay of -1, which means the intent had no extras, also takes the screenshot
            // branch.
            if (StoragePermissionActivity.access$getWhichWay$p(activity) == 1) {
                controller.startRecording();
            } else {
                controller.openShortcut();
            }
            activity.finish();
        } else {
            StoragePermissionActivity.access$showRetryDialog(activity);
        }
    }
}
