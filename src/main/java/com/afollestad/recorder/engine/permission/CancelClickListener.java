package com.afollestad.recorder.engine.permission;

import android.view.View;

/**
 * Audio guide's cancel button: records without sound and closes the guide.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final AudioPermissionActivity activity;
    public final View view;

    public CancelClickListener(AudioPermissionActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Same outcome as a denial in AllowClickListener, and the audio preference is left
        // unchanged.
        activity.getServiceController().startRecordingNoAudio();
        activity.finish();
    }
}
