// Stand-in for the in-house ad kit (not served here): its log.
package ads;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("ads", message);
    }

    public static void warn(String message) {
        Log.w("ads", message);
    }
}
