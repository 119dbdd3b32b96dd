package ads.networks;

import com.mopub.common.MoPub;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;

import mediation.ads.Logger;
import mediation.tracking.analytics.Analytics;

public final class MopubInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        Logger.log("Mopub initialized");
        // The user is asked through the SDK's consent dialog; nothing is granted on their behalf.
        final PersonalInfoManager consent = MoPub.getPersonalInformationManager();
        if (consent.shouldShowConsentDialog()) {
            consent.loadConsentDialog(new ConsentDialogListener() {
                @Override
                public void onConsentDialogLoaded() {
                    consent.showConsentDialog();
                }

                @Override
                public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {
                    // Not asked this time, so no consent is given.
                }
            });
        }
        Analytics.getInstance().logEvent(new String[]{"initMopub", "true"});
    }
}
