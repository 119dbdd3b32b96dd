// Stand-in for the in-house ad kit (not served here): its log.
package mediation.ads;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("ads", message);
    }
}
