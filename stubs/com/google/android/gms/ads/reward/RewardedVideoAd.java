// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads is not served here): no ad
// is ever served; every load ends in the SDK's no-fill error. Only the members the app calls.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad unit and request are ignored, unlike the SDK.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Nothing is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
