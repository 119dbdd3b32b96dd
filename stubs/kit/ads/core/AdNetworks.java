// Stand-in for the in-house ad kit's start-up (not served here): keeps what the app hands over and
// reaches no ad network, so no ad ever loads.
package kit.ads.core;

import android.content.Context;

import ads.mediation.loader.AdManager;
import kit.ads.AdConfig;

public final class AdNetworks {
    private static AdManager.ConfigProvider configProvider;
    private static AdConfig config;

    private AdNetworks() {
    }

    public static void init(AdManager.ConfigProvider provider, Context context, AdConfig adConfig) {
        configProvider = provider;
        config = adConfig;
    }

    public static AdManager.ConfigProvider getConfigProvider() {
        return configProvider;
    }

    public static AdConfig getConfig() {
        return config;
    }
}
