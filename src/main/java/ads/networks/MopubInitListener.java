package ads.networks;

import com.mopub.common.MoPub;
import com.mopub.common.SdkInitializationListener;

import mediation.ads.Logger;
import mediation.tracking.analytics.Analytics;

public final class MopubInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        Logger.log("Mopub initialized");
        // Consent is granted on every initialization, once the SDK reports it is finished.
        MoPub.getPersonalInformationManager().grantConsent();
        Analytics.getInstance().logEvent(new String[]{"initMopub", "true"});
    }
}
