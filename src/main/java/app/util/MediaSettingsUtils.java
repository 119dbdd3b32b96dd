package app.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The player's volume (music stream) and brightness (the window's own, 0 to 1) settings.
 */
public final class MediaSettingsUtils {

    public static int getMaxVolume(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getVolume(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Flag 0: no volume panel and no sound when the volume changes.
     */
    public static void setVolume(Context context, int volume) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /**
     * The window's brightness; while the window follows the system, the system's setting (0 to 255)
     * scaled to 0 to 1.
     */
    public static float getBrightness(Context context) {
        if (context instanceof Activity) {
            float brightness = ((Activity) context).getWindow().getAttributes().screenBrightness;
            // A negative value means the window follows the system setting.
            if (brightness >= 0.0f) {
                return brightness;
            }
        }
        try {
            // Example: a system value of 128 gives about 0.50.
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
        } catch (Settings.SettingNotFoundException e) {
            // 0.5 when the system setting cannot be read.
            return 0.5f;
        }
    }

    /** Only an activity's window can take a brightness of its own. */
    public static void setBrightness(Context context, float brightness) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            // The attributes have to be set back for the change to take effect.
            params.screenBrightness = brightness;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
