// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

import android.content.Context;
import android.view.View;

import ads.NativeViewBinder;

/** A native ad: drawn into the app's own layout. */
public abstract class NativeAd extends AdBase {
    public NativeAd(Context context, String placement, String adUnitId) {
        super(context, placement, adUnitId);
    }

    public View inflate(Context context, NativeViewBinder binder) {
        return createView(context, binder);
    }

    public String network() {
        return getType();
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
