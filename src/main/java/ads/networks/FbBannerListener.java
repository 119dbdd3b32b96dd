/*
 * Receives Facebook native ad callbacks for one FbNativeBannerAd, forwards clicks, loads and
 * errors to that banner's current AdListener, cancels the banner's timeout on load or error, and
 * logs analytics events tagged with slot and placement id. Load time is measured from
 * loadStartTime, which load sets and this listener resets to zero.
 */
package ads.networks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import mediation.ads.Logger;
import mediation.tracking.analytics.Analytics;

public class FbBannerListener implements NativeAdListener {
    public final FbNativeBannerAd banner;

    public FbBannerListener(FbNativeBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log("FB onAdClicked");
        AdListener listener = banner.listener;
        if (listener != null)
            listener.onAdClicked(banner);
        Analytics.getInstance().logEvent(new String[]{banner.slot, banner.placementId, "FBBanner", "CLICK"});
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("FB onAdLoaded");
        // This is only logged: a callback for an ad other than the banner's current one still
        // updates the banner and notifies its listener.
        if (ad == null || ad != banner.nativeBannerAd)
            Logger.log("FB onAdLoaded race condition");

        banner.loadedTime = System.currentTimeMillis();
        AdListener listener = banner.listener;
        if (listener != null)
            listener.onAdLoaded(banner);
        banner.cancelTimeout();
        // Zero means no load is pending, so the load time is reported at most once per load; e.g.
        // a start of 1000 and a load at 1450 logs 450.
        if (banner.loadStartTime != 0)
            Analytics.getInstance().logValue("FBBannerLoadTime", String.valueOf(banner.loadedTime - banner.loadStartTime));
        banner.loadStartTime = 0;
        Analytics.getInstance().logEvent(new String[]{banner.slot, banner.placementId, "FBBanner", "LOAD"});
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FB onError");
        AdListener listener = banner.listener;
        if (listener != null)
            listener.onError(adError.getErrorMessage());
        banner.cancelTimeout();
        banner.loadStartTime = 0;
        Analytics.getInstance().logEvent(new String[]{banner.slot, banner.placementId, "FBBanner", "ERROR" + adError});
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.log("FB onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Logger.log("FB onMediaDownloaded");
    }
}
