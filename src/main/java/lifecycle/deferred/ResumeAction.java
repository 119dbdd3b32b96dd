/*
 * Queues an onResume call for DeferredLifecycleHelper, to be replayed against its delegate once
 * that delegate exists.
 */
package lifecycle.deferred;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * This action class calls {@link LifecycleDelegate#onResume()} method
 * on the helper's delegate.
 */
public final class ResumeAction implements DeferredLifecycleHelper.a_2 {
    public final DeferredLifecycleHelper helper;

    public ResumeAction(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void a(LifecycleDelegate lifecycleDelegate) {
            // The helper's stored delegate, not the argument, receives the call.
            DeferredLifecycleHelper.b(helper).onResume();
    }

    @Override
    public final int getState() {
        // 5 is the highest of the states shown, after StartAction's 4.
        return 5;
    }
}
