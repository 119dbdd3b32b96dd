/*
 * Handles Audience Network native ad callbacks for a NativeAdHolder, passing clicks, loads and
 * errors to the holder's listener, updating its timing fields and tracking each with Analytics.
 */
package ads.networks;

import ads.Logger;
import analytics.tracking.Analytics;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeListener implements NativeAdListener {
    public final NativeAdHolder nativeAd;
    public FacebookNativeListener(NativeAdHolder nativeAd) {
        this.nativeAd=nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log("FB onAdClicked");
        if(nativeAd.listener!=null) {
            // A click is reported to the listener as leaving the application.
            nativeAd.listener.onLeftApplication(nativeAd);
        }
        Analytics.getInstance().track(nativeAd.placement,nativeAd.adUnitId, "FBNative", "CLICK");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("FB onAdLoaded");
        // A callback for an ad other than the one the holder returns is only logged; it is still
        // handled as this holder's load.
        if(ad==null || ad!=NativeAdHolder.getAd(nativeAd)) Logger.log("FB onAdLoaded race condition");
        nativeAd.loadedTime = System.currentTimeMillis();
        if(nativeAd.listener!=null) {
            nativeAd.listener.onAdLoaded(nativeAd);
        }
        nativeAd.stopTimeout();
        // Milliseconds from loadStartTime to loadedTime, skipped once loadStartTime has been
        // cleared to zero.
        if(nativeAd.loadStartTime!=0) Analytics.getInstance().trackEvent("FBNativeLoadTime",""+(nativeAd.loadedTime-nativeAd.loadStartTime));
        nativeAd.loadStartTime=0;
        Analytics.getInstance().track(nativeAd.placement,nativeAd.adUnitId, "FBNative", "LOAD");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FB onError");
        if(nativeAd.listener!=null) nativeAd.listener.onError(adError.getErrorMessage());
        nativeAd.stopTimeout();
        nativeAd.loadStartTime=0;
        // Tracks the AdError's string form, while the listener above received only its message
        // text.
        Analytics.getInstance().track(nativeAd.placement,nativeAd.adUnitId, "FBNative", "ERROR"+adError);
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
