/*
 * Records an onInflate call with its Activity and two Bundles, to be replayed against the helper's
 * delegate once it exists.
 */
package lifecycle.deferred;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class InflateAction implements DeferredLifecycleHelper.a_2 {
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle bundle;
    public final DeferredLifecycleHelper helper;


    /**
     * The first Bundle becomes savedState and the second becomes bundle, and onInflate receives
     * them in that order.
     */
    public InflateAction(DeferredLifecycleHelper helper, Activity activity, Bundle bundle, Bundle bundle2) {
        this.helper = helper;
        this.activity = activity;
        this.savedState = bundle;
        this.bundle = bundle2;
    }

    @Override
    public final void a(LifecycleDelegate lifecycleDelegate) {
        // The lifecycleDelegate argument is ignored; the helper's stored delegate receives the
        // call.
        DeferredLifecycleHelper.b(helper).onInflate(activity, savedState, bundle);
    }

    @Override
    public final int getState() {
        // 0 is the lowest of the states shown, placing inflation before CreateAction's 1.
        return 0;
    }
}
