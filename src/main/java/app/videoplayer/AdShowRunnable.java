/*
 * Runs on the video player screen to show an interstitial ad. It then logs a generic show event,
 * and for three known placement names it logs a second event tagged by placement.
 */
package app.videoplayer;

import app.analytics.Analytics;

import com.selnemex.recorder.videoplayer.VideoPlayerActivity;

import ads.networks.InterstitialAd;

public class AdShowRunnable implements Runnable {

    public final InterstitialAd ad;
    public final VideoPlayerActivity activity;

    public AdShowRunnable(VideoPlayerActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.show();
        Analytics.getInstance().logEvent("ad_videoexit_adshow");
        // Any other placement logs only the generic event above.
        if (ad.getPlacement() == "ab_interstitial") {
            Analytics.getInstance().logEvent("ad_videoexit_adshow_admob");
        } else if (ad.getPlacement() == "mp_interstitial") {
            Analytics.getInstance().logEvent("ad_videoexit_adshow_mopub");
        } else if (ad.getPlacement() == "fb_interstitial") {
            Analytics.getInstance().logEvent("ad_videoexit_adshow_facebook");
        }
    }
}
