/*
 * Handles the busy-microphone screen's button: it starts a recording without sound, then closes
 * that screen.
 */
package com.afollestad.recorder.engine.permission;

import android.view.View;

/**
 * Busy-microphone screen's button: records without sound and closes the screen.
 */
public final class BlockedAllowClickListener implements View.OnClickListener {
    public final AudioBlockedActivity activity;

    public BlockedAllowClickListener(AudioBlockedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getServiceController().startRecordingNoAudio();
        activity.finish();
    }
}
