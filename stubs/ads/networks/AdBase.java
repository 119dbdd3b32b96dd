// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import mediation.ads.AdViewBinder;

/**
 * Base of a network adapter: one ad unit of one network, loaded for a placement (slot), with a load
 * timeout that ends in onTimeout.
 */
public abstract class AdBase extends Ad {
    public final Context context;
    public final String placement;
    public final String slot;
    public final String adUnitId;
    public final String placementId;
    public AdListener listener;
    public long loadStartTime;
    public long loadedTime;
    public long timeout = 30000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = this::onTimeout;

    public AdBase(Context context, String placement, String adUnitId) {
        this.context = context;
        this.placement = placement;
        this.slot = placement;
        this.adUnitId = adUnitId;
        this.placementId = adUnitId;
    }

    public abstract void load(Context context, int priceLevel, AdListener listener);

    public String getPlacement() {
        return placement;
    }

    /** The network's type code, e.g. "fb_native_banner". */
    public String getType() {
        return getAdType();
    }

    public String getAdType() {
        return null;
    }

    public String getId() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    /** Full-screen formats show themselves; others are shown through createView. */
    public void show() {
    }

    /** The ad's view, for the formats that have one. */
    public View createView(Context context, AdViewBinder binder) {
        return null;
    }

    public void beforeShow(View view) {
        if (listener != null) {
            listener.onAdOpened(this);
        }
    }

    public void onShown(View view) {
        if (listener != null) {
            listener.onAdImpression(this);
        }
    }

    public void startTimeout() {
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, timeout);
    }

    public void stopTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    public void cancelTimeout() {
        stopTimeout();
    }

    public void onTimeout() {
    }
}
