package app.overlay;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout ids of the overlay views.
 */
public final class LayoutRes {
    /**
     * Shares its name with the view id in IdRes; this one is the layout.
     */
    public static final int texture_view = R.layout.texture_view;
}
