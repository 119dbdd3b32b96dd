// Stand-in for rxkprefs' factory (see Pref), with the default-argument form the app calls.
package com.afollestad.rxkprefs;

import android.content.Context;

public final class RxkPrefsKt {
    public static RxkPrefs rxkPrefs(Context context, String key, int mode) {
        return new RxkPrefs(context.getSharedPreferences(key, mode));
    }

    public static RxkPrefs rxkPrefs$default(Context context, String key, int mode, int mask, Object marker) {
        return rxkPrefs(context, (mask & 2) == 0 ? key : context.getPackageName(), (mask & 4) == 0 ? mode : Context.MODE_PRIVATE);
    }
}
