/*
 * Queues an onStart call for DeferredLifecycleHelper, to be replayed against its delegate once
 * that delegate exists.
 */
package lifecycle.deferred;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * This action class calls {@link LifecycleDelegate#onStart()} method
 * on the helper's delegate.
 */
public final class StartAction implements DeferredLifecycleHelper.a_2 {
    public final DeferredLifecycleHelper helper;

    public StartAction(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void a(LifecycleDelegate lifecycleDelegate) {
        // The helper's stored delegate, not the argument, receives the call.
        DeferredLifecycleHelper.b(helper).onStart();
    }

    @Override
    public final int getState() {
        // State 4 falls between CreateViewAction's 2 and ResumeAction's 5.
        return 4;
    }
}
