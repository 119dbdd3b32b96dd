// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk is not served here):
// no ad is ever served; every load ends in the SDK's no-fill error. Only the members the app calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public enum AdCreativeType {
        IMAGE, VIDEO, CAROUSEL, UNKNOWN
    }

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Nothing is loaded, so the creative type is unknown. */
    public AdCreativeType getAdCreativeType() {
        return AdCreativeType.UNKNOWN;
    }
}
