package app.overlay;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * View ids of the overlay views.
 */
public final class IdRes {
    /**
     * Shares its name with the layout in LayoutRes; this one is the view id.
     */
    public static final int texture_view = R.id.texture_view;
}
