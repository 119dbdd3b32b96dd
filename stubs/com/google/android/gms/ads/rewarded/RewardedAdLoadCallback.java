// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (Play services ads are not served here).
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
