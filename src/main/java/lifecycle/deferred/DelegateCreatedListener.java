package lifecycle.deferred;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.LinkedList;

/**
 * An {@link OnDelegateCreatedListener} that hands the created {@link LifecycleDelegate} to its
 * {@link DeferredLifecycleHelper} and runs the helper's queued actions against it.
 */
public final class DelegateCreatedListener implements OnDelegateCreatedListener {
    public final DeferredLifecycleHelper helper;

    public DelegateCreatedListener(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    /**
     * Stores the delegate in {@link #helper} and runs the queued actions.
     * @param lifecycleDelegate the created delegate
     */
    @Override
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        // The delegate must be stored first, because each queued action reads it back from the
        // helper rather than from its argument.
        DeferredLifecycleHelper.a(helper, lifecycleDelegate);
        //Run every queued action against the {@link DeferredLifecycleHelper}'s
        //delegate instance.
        for (DeferredLifecycleHelper.a_2 action : (LinkedList<DeferredLifecycleHelper.a_2>) DeferredLifecycleHelper.a(helper)) {
            // Actions run in queue order, which is the order the lifecycle calls were made.
            action.a(DeferredLifecycleHelper.b(helper));
        }
        //Clear the actions as all of them have been processed.
        DeferredLifecycleHelper.a(helper).clear();
        //Set saved bundle to null.
        DeferredLifecycleHelper.a(helper, (Bundle) null);// the cast selects the Bundle overload.
    }
}
