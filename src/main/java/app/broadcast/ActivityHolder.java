/*
 * Holds one non-null Activity, checked at construction, as a CurrentActivityProvider; the
 * reference is fixed once set.
 */
package app.broadcast;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder implements CurrentActivityProvider {
    public final Activity activity;

    public ActivityHolder(Activity currentActivity) {
        Intrinsics.checkParameterIsNotNull(currentActivity, "currentActivity");
        this.activity = currentActivity;
    }
}
