package app.config.fetch;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.AdConfig;

/**
 * The app's remote config: fetched once at start, read by the ad kit for each ad slot.
 */
public final class RemoteConfigHolder {
    public static final String TAG = "RemoteConfig";

    /** Seconds a fetched config is kept before the next fetch asks again. */
    public static final long CACHE_EXPIRATION = 3600L;

    private RemoteConfigHolder() {
    }

    public static String getTag() {
        return TAG;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static void fetch() {
        getRemoteConfig().fetch(CACHE_EXPIRATION)
                .addOnSuccessListener(new FetchSuccessListener())
                .addOnFailureListener(new FetchFailureListener());
    }

    /** The ad sources for a slot: the slot's value, sources separated by commas. */
    public static List<AdConfig> getAdConfigList(String slot) {
        List<AdConfig> list = new ArrayList<>();
        for (String source : getRemoteConfig().getString(slot).split(",")) {
            if (!source.trim().isEmpty()) {
                list.add(new AdConfig(source.trim()));
            }
        }
        return list;
    }
}
