/*
 * Records an onCreate call as a queued action for DeferredLifecycleHelper and replays it with the
 * saved Bundle once the delegate exists.
 */
package lifecycle.deferred;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class CreateAction implements DeferredLifecycleHelper.a_2 {

    public final Bundle savedState;
    public final DeferredLifecycleHelper helper;

    public CreateAction(DeferredLifecycleHelper helper, Bundle savedState) {
        this.helper = helper;
        this.savedState = savedState;
    }

    @Override
    public final void a(LifecycleDelegate lifecycleDelegate) {
        // The argument is ignored; the call goes to the delegate the helper holds, read through
        // b(helper).
        DeferredLifecycleHelper.b(helper).onCreate(savedState);
    }

    @Override
    public final int getState() {
        // Among the states shown, 1 falls between InflateAction's 0 and CreateViewAction's 2.
        return 1;
    }
}
