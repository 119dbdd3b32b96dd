// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk is not served here):
// no ad is ever served; every load ends in the SDK's no-fill error. Only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
