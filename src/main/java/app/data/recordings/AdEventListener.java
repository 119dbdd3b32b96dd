/*
 * Receives ad lifecycle callbacks and turns just two of them, close and open, into named analytics
 * events. The load, click and error callbacks only reject a null argument and do nothing else.
 */
package app.data.recordings;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import ads.networks.Ad;
import ads.networks.AdListener;

public final class AdEventListener implements AdListener {
    @Override
    public void onAdClosed(Ad ad) {
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        // Each close callback logs one fixed event name, and nothing from the ad object is
        // attached.
        Analytics.Companion.getInstance().logEvent("ad_result_ad_close");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkParameterIsNotNull(ad, "ad");
    }

    @Override
    public void onAdOpened(Ad ad) {
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        Analytics.Companion.getInstance().logEvent("ad_result_ad_open");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkParameterIsNotNull(ad, "ad");
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkParameterIsNotNull(str, "error");
    }
}
