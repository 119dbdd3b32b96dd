package app.config.fetch;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Activates fetched values on success so later reads return them.
 */
public final class FetchSuccessListener implements OnSuccessListener<Void> {
    @Override public void onSuccess(Void task) {
        Log.d(RemoteConfigHolder.getTag(), "Fetch Succeeded");

        // Once the config is successfully fetched it must be activated before newly fetched values are
        // returned.
        RemoteConfigHolder.getRemoteConfig().activateFetched();
    }
}
