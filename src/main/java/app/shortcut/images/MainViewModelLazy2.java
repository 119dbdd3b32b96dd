/*
 * Supplies MainViewModel through Koin for the given LifecycleOwner as a zero-argument Kotlin
 * function, suitable for a lazy property. The qualifier and parameter supplier are forwarded
 * unchanged to getViewModel. The lookup is made again on every invoke, and the view model is tied
 * to that owner's scope.
 */
package app.shortcut.images;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.selnemex.recorder.ui.main.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class MainViewModelLazy2 extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public MainViewModelLazy2(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters);
    }
}
