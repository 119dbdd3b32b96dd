package app.prefs.flags.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages of the editor, as plain toasts.
 */
public final class Toaster {

    /**
     * Returns the toast unshown; the caller still has to call show().
     */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
