// Stand-in for the MoPub SDK (com.mopub:mopub-sdk is not served here): no ad is ever served. Only the
// members the app calls.
package com.mopub.common.privacy;

import com.mopub.mobileads.MoPubErrorCode;

public class PersonalInfoManager {
    /** No answer is ever stored here, so the user is always to be asked. */
    public boolean shouldShowConsentDialog() {
        return true;
    }

    /** There is no consent server to load the dialog from. */
    public void loadConsentDialog(ConsentDialogListener listener) {
        listener.onConsentDialogLoadFailed(MoPubErrorCode.NO_CONNECTION);
    }

    public boolean showConsentDialog() {
        return false;
    }
}
