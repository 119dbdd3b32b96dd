/*
 * Handles the audio guide's allow button by asking for RECORD_AUDIO. The AudioResult callback then
 * chooses between recording with or without sound, based on whether the request was granted.
 */
package com.afollestad.recorder.engine.permission;

import android.app.Activity;
import android.view.View;

import com.afollestad.assent.ActivitiesKt;
import com.afollestad.assent.AssentResult;
import com.afollestad.assent.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Audio guide's allow button: asks for the microphone; granted, sound is recorded and the
 * recording starts; denied, it records without sound. The guide closes either way.
 */
public final class AllowClickListener implements View.OnClickListener {
    public final AudioPermissionActivity activity;
    public final View view;

    public AllowClickListener(AudioPermissionActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Request code 97, and no rationale is given. Assent calls AudioResult with the outcome.
        ActivitiesKt.askForPermissions((Activity) activity, new Permission[]{Permission.RECORD_AUDIO}, 97, null, new AudioResult(activity));
    }

    /**
     * A one-argument Kotlin lambda (super(1)) that Assent invokes with an AssentResult.
     */
    public static final class AudioResult extends Lambda implements Function1 {
        public final AudioPermissionActivity activity;

        public AudioResult(AudioPermissionActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object obj) {
            if (((AssentResult) obj).isAllGranted(Permission.RECORD_AUDIO)) {
                // The audio preference is stored as true before startRecording runs, so the
                // recording reads it already set.
                activity.getRecordAudioPref().set(true);
                activity.getServiceController().startRecording();
            } else {
                activity.getServiceController().startRecordingNoAudio();
            }
            activity.finish();
            // Returns Unit because Function1 must return a value.
            return Unit.INSTANCE;
        }
    }
}
