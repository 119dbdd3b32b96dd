package com.afollestad.recorder.engine.permission;

import com.afollestad.assent.AssentResult;
import com.afollestad.assent.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Camera request result: granted, the camera window opens; denied, nothing opens. The screen
 * closes either way.
 */
public final class CameraDeniedHandler extends Lambda implements Function1 {
    public final CamPermissionActivity activity;

    public CameraDeniedHandler(CamPermissionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The camera window opens only when CAMERA is granted.
        if (((AssentResult) obj).isAllGranted(Permission.CAMERA)) {
            activity.getServiceController().showCamera();
        }
        // Runs on both paths, so this activity never stays open after the answer.
        activity.finish();
        return Unit.INSTANCE;
    }
}
