package app.video.core.base.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages of the editor, as plain toasts.
 */
public final class ToastHelper {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
