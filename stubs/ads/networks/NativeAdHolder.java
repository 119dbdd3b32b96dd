// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

/** Audience Network native ad. */
public class NativeAdHolder extends ads.networks.NativeAd {
    public NativeAd ad;

    public NativeAdHolder(Context context, String placement, String adUnitId) {
        super(context, placement, adUnitId);
    }

    public static NativeAd getAd(NativeAdHolder holder) {
        return holder.ad;
    }

    @Override
    public void load(Context context, int priceLevel, AdListener listener) {
        loadStartTime = System.currentTimeMillis();
        this.listener = listener;
        ad = new NativeAd(context, adUnitId);
        ad.setAdListener(new FacebookNativeListener(this));
        ad.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        startTimeout();
    }

    @Override
    public void onTimeout() {
        if (listener != null) listener.onError("TIME_OUT");
    }

    @Override
    public String getType() {
        return "fb_native";
    }
}
