package common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages of the player, as plain toasts.
 */
public final class Toaster {

    /**
     * This passes straight through to Toast.makeText, so the caller still has to call show().
     */
    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
