/*
 * Deferred factory for MainViewModel: invoke asks Koin for the view model bound to the stored
 * lifecycle owner, using the given qualifier and parameter supplier. The result is scoped to that
 * owner's lifecycle rather than created as a free-standing object.
 */
package app.guide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.selnemex.recorder.ui.main.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class MainViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public MainViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters);
    }
}
