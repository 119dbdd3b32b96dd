package app.rating;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Colour resource ids used by the rate dialog: the rate-now text and the mood label per star count.
 */
public final class ColorRes {
    /**
     * Each field is the matching R.color id, so the rate dialog can use these ids from this
     * package.
     */
    public static final int mp_progress_main = R.color.mp_progress_main;
    public static final int light_middle_pink = R.color.light_middle_pink;
    public static final int light_pink = R.color.light_pink;
    public static final int light_orange = R.color.light_orange;
    public static final int light_green = R.color.light_green;
    public static final int middle_green = R.color.middle_green;
}
