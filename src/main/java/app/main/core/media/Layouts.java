package app.main.core.media;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout ids of the crop screen.
 */
public final class Layouts {
    /**
     * Bound to the generated R ids, so never persist these numbers.
     */
    public static final int cropper_layout = R.layout.cropper_layout;
}
