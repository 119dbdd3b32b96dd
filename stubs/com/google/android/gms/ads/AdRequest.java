// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads is not served here): no ad
// is ever served; every load ends in the SDK's no-fill error. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's error code for a request that no ad filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
