// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk is not served here):
// no ad is ever served; every load ends in the SDK's no-fill error. Only the members the app calls.
package com.facebook.ads;

/** A loaded (here: never loaded) ad of the SDK. */
public interface Ad {
}
