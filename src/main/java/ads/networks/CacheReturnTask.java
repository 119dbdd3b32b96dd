/*
 * Runnable that hands an already cached ad from an AdLoader to its listener, marking it returned
 * first so a later run only logs instead of notifying twice.
 */
package ads.networks;

import mediation.ads.Logger;

public class CacheReturnTask implements Runnable {

    public final AdLoader cache;

    public CacheReturnTask(AdLoader cache) {
        this.cache = cache;
    }

    // Hands a cached ad to the waiting listener once, unless it was already returned.
    @Override
    public void run() {
        if (AdLoader.getListener(cache) != null) {
            if (!AdLoader.isReturned(cache)) {
                Logger.log(AdLoader.getKey(cache) + " cache return to " + AdLoader.getListener(cache));
                // If no ad is cached, returned stays false, so a later run can still deliver it.
                if (cache.hasCachedAd()) {
                    AdLoader.setReturned(cache, true);
                    AdLoader.getListener(cache).onAdLoaded(null);
                }
            } else {
                Logger.log(AdLoader.getKey(cache) + " already returned");
            }
        }
    }
}
