// Stand-in for the in-house ad kit (not served here): its event tracking, written to the log
// (no analytics service is reached).
package mediation.tracking.analytics;

import android.text.TextUtils;
import android.util.Log;

public final class Analytics {
    private static final Analytics instance = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String[] parts) {
        Log.d("ads", TextUtils.join(" ", parts));
    }

    public void logValue(String name, String value) {
        Log.d("ads", name + " " + value);
    }
}
