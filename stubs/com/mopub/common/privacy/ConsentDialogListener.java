// Stand-in for the MoPub SDK (com.mopub:mopub-sdk is not served here): no ad is ever served. Only the
// members the app calls.
package com.mopub.common.privacy;

import com.mopub.mobileads.MoPubErrorCode;

public interface ConsentDialogListener {
    void onConsentDialogLoaded();

    void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode);
}
