// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

import android.content.Context;

/** A full-screen ad. */
public abstract class InterstitialAd extends AdBase {
    public InterstitialAd(Context context, String placement, String adUnitId) {
        super(context, placement, adUnitId);
    }
}
