// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * One loader per slot key: hands out the ad it holds and tells the waiting listener once one is
 * there. No network is reached, so it never holds one.
 */
public class AdLoader {
    private static final Map<String, AdLoader> loaders = new HashMap<>();

    private final String key;
    private AdListener listener;
    private boolean returned;
    private Ad cachedAd;

    private AdLoader(String key) {
        this.key = key;
    }

    public static synchronized AdLoader get(String key, Context context) {
        AdLoader loader = loaders.get(key);
        if (loader == null) {
            loader = new AdLoader(key);
            loaders.put(key, loader);
        }
        return loader;
    }

    public static AdListener getListener(AdLoader loader) {
        return loader.listener;
    }

    public static boolean isReturned(AdLoader loader) {
        return loader.returned;
    }

    public static void setReturned(AdLoader loader, boolean returned) {
        loader.returned = returned;
    }

    public static String getKey(AdLoader loader) {
        return loader.key;
    }

    public boolean hasCachedAd() {
        return cachedAd != null;
    }

    /** Takes the ad the loader holds, or null. */
    public Ad loadAd() {
        Ad ad = cachedAd;
        cachedAd = null;
        return ad;
    }

    /** The native ad the loader holds, or null; it stays in the loader. */
    public NativeAd ad() {
        return cachedAd instanceof NativeAd ? (NativeAd) cachedAd : null;
    }

    /** Asks for an ad ahead of need; no network is reached here. */
    public void preload(Context context) {
    }

    /** Waits for an ad for listener; one already held is handed over right away. */
    public void load(Context context, int priceLevel, long waitMillis, AdListener listener) {
        this.listener = listener;
        this.returned = false;
        if (hasCachedAd()) {
            new Handler(Looper.getMainLooper()).post(new CacheReturnTask(this));
        }
    }
}
