// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

/** Callbacks of one ad; the optional ones default to doing nothing. */
public interface AdListener<T extends Ad> {
    void onAdLoaded(T ad);

    void onAdOpened(T ad);

    void onAdClosed(T ad);

    void onError(String error);

    default void onAdClicked(T ad) {
    }

    default void onAdImpression(T ad) {
    }

    default void onReward(T ad) {
    }

    default void onLeftApplication(T ad) {
    }
}
