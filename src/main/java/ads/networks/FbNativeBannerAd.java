/*
 * Wraps a Facebook NativeBannerAd as an AdBase. load creates a fresh ad, attaches FbBannerListener
 * and starts the timeout, and that listener reports a load or an error to the AdListener passed to
 * load. createView inflates the binder's layout inside a NativeAdLayout, fills it from the loaded
 * ad, registers it for clicks and records the show. The getters return null or zero until an ad
 * has been created.
 */
package ads.networks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import mediation.ads.AdConfig;
import mediation.ads.AdViewBinder;
import mediation.ads.Logger;
import mediation.tracking.analytics.Analytics;
import polaris.ad.view.StarLevelLayoutView;

public class FbNativeBannerAd extends AdBase {

    public NativeBannerAd nativeBannerAd;

    public FbNativeBannerAd(Context context, String placementId, String priceId) {
        super(context, placementId, priceId);
    }

    @Override
    public void load(Context context, int priceLevel, AdListener listener) {
        // This is set before the ad is requested so FbBannerListener can compute the load
        // duration.
        loadStartTime = System.currentTimeMillis();

        // In debug builds, the hash stored under deviceIdHash in FBAdPrefs is registered as a
        // Facebook test device.
        if (AdConfig.debug) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("FBAdPrefs", Context.MODE_PRIVATE);
            String deviceIdHash = sharedPreferences.getString("deviceIdHash", "");
            AdSettings.addTestDevice(deviceIdHash);
            Logger.log("is FB Test Device ? " + deviceIdHash + " " + AdSettings.isTestMode(context));
        }

        nativeBannerAd = new NativeBannerAd(context, placementId);
        // The listener is stored before loadAd so that the callbacks and onTimeout find it.
        this.listener = listener;
        nativeBannerAd.setAdListener(new FbBannerListener(this));
        nativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);

        // The timeout starts after the request; FbBannerListener cancels it on load or error,
        // otherwise onTimeout reports TIME_OUT.
        startTimeout();
    }

    @Override
    public View createView(Context context, AdViewBinder adLayout) {
        NativeAdLayout view;

        // If NativeAdLayout cannot be constructed, view stays null and createView returns null
        // without touching the ad.
        try {
            view = new NativeAdLayout(context);
        } catch (Exception e) {
            view = null;
        }

        if (view != null) {

            View adView = LayoutInflater.from(context).inflate(adLayout.layoutId, null);
            view.addView(adView);

            AdIconView adIconView;
            // The icon is looked up by adIconId, falling back to iconImageId; a lookup that throws
            // counts as absent.
            try {
                adIconView = view.findViewById(adLayout.adIconId);
            } catch (Exception _ex) {
                adIconView = null;
            }
            if (adIconView == null) {
                try {
                    adIconView = view.findViewById(adLayout.iconImageId);
                } catch (Exception _ex) {
                    adIconView = null;
                }
            }

            // The layout must contain title, body and call-to-action views, because they are used
            // without null checks.
            TextView nativeAdTitle = view.findViewById(adLayout.titleId);
            TextView nativeAdSocialContext = view.findViewById(adLayout.socialContextId);
            nativeAdTitle.setText(getTitle());
            TextView nativeAdBody = view.findViewById(adLayout.bodyId);
            nativeAdBody.setText(getBodyText());
            TextView nativeAdCallToAction = view.findViewById(adLayout.callToActionId);
            nativeAdCallToAction.setText(getCallToAction());

            // -1 means the layout has no star view; a rating of 0 is treated as none, and e.g. 4.6
            // is truncated to 4 stars.
            if (adLayout.starLevelId != -1) {
                StarLevelLayoutView nativeAdStarRating = view.findViewById(adLayout.starLevelId);
                if (nativeAdStarRating != null && getStarRating() != 0.0d) {
                    nativeAdStarRating.setRating((int) getStarRating());
                }
            }

            // Only the call-to-action and social-context views go into the clickable list; the
            // title, body and icon are marked clickable but are not added to it.
            List<View> clickableViews = new ArrayList<>();
            nativeAdTitle.setClickable(true);
            nativeAdBody.setClickable(true);
            if (adIconView != null) adIconView.setClickable(true);
            if (nativeAdCallToAction != null) clickableViews.add(nativeAdCallToAction);
            if (nativeAdSocialContext != null) clickableViews.add(nativeAdSocialContext);

            LinearLayout adChoicesContainer = view.findViewById(adLayout.adChoicesContainerId);
            // The AdChoices options view is added only when the layout provides a container for
            // it.
            if (adChoicesContainer != null) {
                // Add the AdOptionsView
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, view);
                adChoicesContainer.addView(adOptionsView);
            }

            nativeBannerAd.registerViewForInteraction(adView, adIconView, clickableViews);

            // The show is logged as soon as the view is built.
            onShown(view);
            view.requestLayout();
        }
        return view;
    }

    @Override
    public void onTimeout() {
        if (listener != null) listener.onError("TIME_OUT");
    }

    @Override
    public String getId() {
        return nativeBannerAd == null ? null : nativeBannerAd.getId();
    }

    @Override
    public String getType() {
        return "fb_native_banner";
    }

    @Override
    public String getTitle() {
        return nativeBannerAd == null ? null : nativeBannerAd.getAdHeadline();
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public void onShown(View view) {
        super.onShown(view);
        Analytics.getInstance().logEvent(new String[]{slot, placementId, "FBBanner", "SHOW"});
    }

    public String getBodyText() {
        return nativeBannerAd == null ? null : nativeBannerAd.getAdBodyText();
    }

    public String getCallToAction() {
        return nativeBannerAd == null ? null : nativeBannerAd.getAdCallToAction();
    }

    public double getStarRating() {
        // This returns zero when there is no ad or no rating, which createView treats as no stars.
        return nativeBannerAd == null || nativeBannerAd.getAdStarRating() == null ? 0 : nativeBannerAd.getAdStarRating().getValue();
    }
}
