/*
 * Listens to the interstitial ad shown when leaving the video player. Opening and closing the ad
 * log analytics events, and closing also finishes the player activity. If the edit mode is
 * nonzero, the activity finishes through callSuperFinish and starts the main screen; otherwise it
 * uses callSuperFinishAlt. Load, impression and error callbacks do nothing.
 */
package app.videoplayer;

import android.content.Intent;

import app.analytics.Analytics;

import com.selnemex.recorder.ui.main.MainActivity;
import com.selnemex.recorder.videoplayer.VideoPlayerActivity;

import ads.networks.InterstitialAd;

public class VideoExitAdListener implements ads.networks.AdListener<InterstitialAd> {

    public final VideoPlayerActivity activity;

    public VideoExitAdListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void onAdOpened(InterstitialAd ad) {
        Analytics.getInstance().logEvent("ad_videoexit_ad_open");
    }

    @Override
    public void onAdClosed(InterstitialAd ad) {
        // Any exception while finishing or starting the main screen is swallowed, so the close
        // event below is still logged.
        try {
            if (VideoPlayerActivity.getEditModeOf(activity) != 0) {
                VideoPlayerActivity.callSuperFinish(activity);
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
                VideoPlayerActivity.callSuperFinishAlt(activity);
            }
        } catch (Exception e) {

        }
        Analytics.getInstance().logEvent("ad_videoexit_ad_close");
    }

    @Override
    public void onAdImpression(InterstitialAd ad) {

    }

    @Override
    public void onError(String errorMsg) {

    }

}
