// Stand-in for Firebase Remote Config (Firebase is not served here): fetch reaches no server, so
// it always fails, nothing new is ever activated, and every key reads as unset ("").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The cache expiration argument is ignored.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Task.forException(new IOException("Remote config has no server to fetch from"));
    }

    /** Makes fetched values active; nothing is ever fetched, so it answers false. */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
