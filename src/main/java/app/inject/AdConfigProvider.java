/*
 * Supplies the ad manager with per-slot settings. Configs for a slot come from the remote config
 * holder, and a slot counts as disabled when the app is premium or the adsEnabled preference is
 * false. The slot name affects only the lookup, not the disable decision.
 */
package app.inject;

import ads.mediation.AdConfig;
import ads.mediation.loader.AdManager;

import app.config.fetch.RemoteConfigHolder;

import com.selnemex.recorder.App;

import java.util.List;

public final class AdConfigProvider implements AdManager.ConfigProvider {
    public final App $app;

    public AdConfigProvider(App app) {
        this.$app = app;
    }

    @Override
    public List<AdConfig> getAdConfigList(String str) {
        // A null slot name fails fast with Kotlin's null-check exception.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "slot");
        List<AdConfig> adConfigList = RemoteConfigHolder.getAdConfigList(str);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(adConfigList, "RemoteConfig.getAdConfigList(slot)");
        return adConfigList;
    }

    @Override
    public boolean isAdDisabled(String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "slot");
        return this.$app.isPremium() || !((Boolean) App.adsEnabled(this.$app).get()).booleanValue();
    }
}
