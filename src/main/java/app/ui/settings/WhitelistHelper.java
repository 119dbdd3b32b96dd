package app.ui.settings;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * Whether the app is exempt from battery optimisation; before API 23 there is none to be exempt
 * from.
 */
public final class WhitelistHelper {
    public static boolean isWhitelisted(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service counts as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
