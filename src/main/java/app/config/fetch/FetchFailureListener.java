/*
 * Logs a failed fetch at debug level under the holder's tag, with the exception's text appended
 * directly after the message.
 */
package app.config.fetch;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FetchFailureListener implements OnFailureListener {
    @Override public void onFailure(Exception exception) {
        Log.d(RemoteConfigHolder.getTag(), "Fetch failed" + exception);
    }
}
