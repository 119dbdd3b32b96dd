package com.afollestad.recorder.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast: a plain Toast with the given text and duration, shown by the caller.
 */
public final class AppToast {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
