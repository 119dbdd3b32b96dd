/*
 * Deferred MainViewModel lookup: invoke asks Koin's ViewModel extension for a MainViewModel bound
 * to the stored lifecycle owner and passes the qualifier and parameters through, so nothing is
 * created until the first call.
 */
package app.shortcut.images;

import com.selnemex.recorder.ui.main.MainViewModel;

public final class MainViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Owner whose ViewModel store keeps the instance; repeated calls with the same owner get the
     * instance that is already held there.
     */
    public final androidx.lifecycle.LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public MainViewModelLazy(
            androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final androidx.lifecycle.ViewModel invoke() {
        androidx.lifecycle.LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters);
    }
}
