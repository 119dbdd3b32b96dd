// Stand-in for the MoPub SDK (com.mopub:mopub-sdk is not served here): no ad is ever served. Only the
// members the app calls.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_CONNECTION
}
