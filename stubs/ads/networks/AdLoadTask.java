// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

/** Waits for a slot's ad: load() runs once the loader has one. */
public abstract class AdLoadTask implements AdListener<Ad> {
    public abstract void load();

    @Override
    public void onAdLoaded(Ad ad) {
        load();
    }

    @Override
    public void onAdOpened(Ad ad) {
    }

    @Override
    public void onAdClosed(Ad ad) {
    }

    @Override
    public void onError(String error) {
    }
}
