// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk is not served here):
// no ad is ever served; every load ends in the SDK's no-fill error. Only the members the app calls.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {
    private static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }

    /**
     * Here any added hash turns test mode on; the SDK checks the hash of the device it runs on.
     */
    public static boolean isTestMode(Context context) {
        return !testDevices.isEmpty();
    }
}
