// Stand-in for the MoPub SDK (com.mopub:mopub-sdk is not served here): no ad is ever served. Only the
// members the app calls.
package com.mopub.common;

import com.mopub.common.privacy.PersonalInfoManager;

public class MoPub {
    private static final PersonalInfoManager personalInfoManager = new PersonalInfoManager();

    public static PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }
}
