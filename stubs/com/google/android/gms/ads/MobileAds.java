// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads is not served here): no ad
// is ever served; every load ends in the SDK's no-fill error. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
