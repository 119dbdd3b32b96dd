/*
 * Copies ten drawable ids from the generated R class for the crop screen. They come in five pairs,
 * each with a light version beside a dark or unsuffixed one.
 */
package app.main.core.media;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Drawable ids of the crop screen's ratio choices.
 */
public final class Drawables {
    public static final int mp_controller_icon_selector_light = R.drawable.mp_controller_icon_selector_light;
    public static final int mp_controller_icon_selector_dark = R.drawable.mp_controller_icon_selector_dark;
    /**
     * Each of the three ratio icons that follow has a dark drawable and a light drawable.
     */
    public static final int ic_11_dark = R.drawable.ic_11_dark;
    public static final int ic_11_light = R.drawable.ic_11_light;
    public static final int ic_169_dark = R.drawable.ic_169_dark;
    public static final int ic_169_light = R.drawable.ic_169_light;
    public static final int ic_43_dark = R.drawable.ic_43_dark;
    public static final int ic_43_light = R.drawable.ic_43_light;
    public static final int ic_croper_checked = R.drawable.ic_croper_checked;
    public static final int ic_croper_checked_light = R.drawable.ic_croper_checked_light;
}
