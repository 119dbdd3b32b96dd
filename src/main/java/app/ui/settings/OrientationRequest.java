package app.ui.settings;

import com.selnemex.recorder.App;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The orientation a recording is made in, as the orientation setting stores it.
 */
public final class OrientationRequest {

    public static final class Value {
        /** Follow the screen (0), portrait (1) or landscape (2), as the capture engine reads them. */
        public static final int AUTO = 0;
        public static final int PORTRAIT = 1;
        public static final int LANDSCAPE = 2;

        /** The label the orientation list shows for value. */
        public static String toString(int value) {
            // Any value other than 1 or 2, unknown ones included, shows as auto.
            int label;
            if (value == PORTRAIT) {
                label = R.string.settings_orientation_portrait;
            } else if (value == LANDSCAPE) {
                label = R.string.settings_orientation_landscape;
            } else {
                label = R.string.settings_orientation_auto;
            }
            // Resolved through the application at call time, not cached.
            return App.Companion.getInstance().getString(label);
        }
    }
}
