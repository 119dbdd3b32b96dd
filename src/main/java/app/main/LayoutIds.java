/*
 * Copies the result screen's two layout ids from the generated R class under the same names.
 */
package app.main;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Layout ids of the result screen.
 */
public final class LayoutIds {
    public static final int recorder_result_layout = R.layout.recorder_result_layout;
    public static final int layout_download_native_ad_fb = R.layout.layout_download_native_ad_fb;
}
