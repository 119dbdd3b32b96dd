package app.rating;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout resource ids used by the rate dialog.
 */
public final class LayoutRes {
    /**
     * Same id as R.layout.dialog_five_star, for use from this package.
     */
    public static final int dialog_five_star = R.layout.dialog_five_star;
}
