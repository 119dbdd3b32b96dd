/*
 * Handles the capture retry dialog. Choosing option 0 asks for capture consent again and logs an
 * analytics event.
 */
package com.afollestad.recorder.engine.permission;

import android.app.Activity;

import app.analytics.Analytics;
import app.dialog.Dialogs;

/**
 * Capture retry dialog's button: asks for the screen-capture consent again, as request 98.
 */
public final class RetryClickListener extends Dialogs.DialogCallback {
    public final CapturePermissionActivity activity;

    public RetryClickListener(CapturePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int which) {
        // Only choice 0 acts. Any other index closes nothing and requests nothing here.
        if (which == 0) {
            // Request code 98 identifies this retry when the activity receives the result.
            activity.getCaptureEngine().requestCapture((Activity) activity, 98);
            Analytics.getInstance().logEvent("no_capture_remind_retry");
        }
    }
}
