// Stand-in for the in-house ad kit (not served here): its event tracking, written to the log
// (no analytics service is reached).
package analytics.tracking;

import android.util.Log;

public final class Analytics {
    private static final Analytics instance = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    public void track(String placement, String adUnitId, String network, String event) {
        Log.d("ads", placement + " " + adUnitId + " " + network + " " + event);
    }

    public void trackEvent(String name, String value) {
        Log.d("ads", name + " " + value);
    }
}
