// Stand-in for the in-house ad kit's ad manager (not served here): only the config provider the
// app hands to the kit. No ad ever loads.
package ads.mediation.loader;

import ads.mediation.AdConfig;

import java.util.List;

public final class AdManager {
    private AdManager() {
    }

    public interface ConfigProvider {
        List<AdConfig> getAdConfigList(String slot);

        boolean isAdDisabled(String slot);
    }
}
