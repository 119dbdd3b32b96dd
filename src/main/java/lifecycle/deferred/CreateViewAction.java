/*
 * Records an onCreateView call and replays it once the delegate exists, putting the view the
 * delegate creates into the FrameLayout handed over at construction.
 */
package lifecycle.deferred;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class CreateViewAction implements DeferredLifecycleHelper.a_2 {
    public final DeferredLifecycleHelper helper;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle savedState;
    public final FrameLayout frameLayout;

    public CreateViewAction(DeferredLifecycleHelper helper,FrameLayout frameLayout, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        this.helper = helper;
        this.frameLayout = frameLayout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public final void a(LifecycleDelegate lifecycleDelegate) {
        // Existing children are removed first, so a repeated call leaves only the newest view in
        // the layout instead of stacking views.
        frameLayout.removeAllViews();
        // The view comes from the helper's current delegate, not from the argument, and uses the
        // inflater, container and saved state captured when the action was queued.
        frameLayout.addView(DeferredLifecycleHelper.b(helper).onCreateView(inflater,container,savedState));
    }

    @Override
    public final int getState() {
        // State 2 ranks after CreateAction's 1 and before StartAction's 4.
        return 2;
    }
}
