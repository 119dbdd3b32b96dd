/*
 * Answers whether the device has a connected active network, using the platform
 * ConnectivityManager. isOnline uses the App context, while the instance methods take a context
 * from the caller; all paths go through getActiveNetworkInfo.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.afollestad.recorder.common.App;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkState {
    public static final NetworkState INSTANCE = new NetworkState();

    public static final boolean isOnline() {
        NetworkState networkState = INSTANCE;
        // A null App context throws a NullPointerException here instead of reporting offline.
        Context context = App.Companion.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        return networkState.isNetworkConnected(context);
    }

    /**
     * Returns null when the context is null, the connectivity service is unavailable, or there is
     * no active network.
     */
    public final NetworkInfo getActiveNetworkInfo(Context context) {
        NetworkInfo info = null;
        if (context != null) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                info = connectivityManager.getActiveNetworkInfo();
            }
        }
        return info;
    }

    /**
     * False when there is no active network info or when that network is not connected.
     */
    public final boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        boolean connected = false;
        if (info != null) {
            if (info.isConnected()) {
                connected = true;
            } else {
                connected = false;
            }
        }
        return Boolean.valueOf(connected).booleanValue();
    }

    public final boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }
}
