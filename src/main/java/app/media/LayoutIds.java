package app.media;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout ids of the audio list.
 */
public final class LayoutIds {
    /**
     * Bound to the generated R ids, so never persist these numbers.
     */
    public static final int audio_choose_item = R.layout.audio_choose_item;
}
