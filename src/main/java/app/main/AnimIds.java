package app.main;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Animation ids of the result screen.
 */
public final class AnimIds {
    /**
     * Bound to the generated R ids, so never persist these numbers.
     */
    public static final int fade_in_scale = R.anim.fade_in_scale;
    public static final int fade_out_scale = R.anim.fade_out_scale;
}
