package app.billing;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Same lookup as ScopedDependencyProvider: each invocation resolves Pref
 * from the owner's Koin root scope, using the stored qualifier and parameters provider.
 */
public final class ScopedDependencyLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public final Qualifier qualifier;

    public final Function0 parametersProvider;


    public ScopedDependencyLazy(ComponentCallbacks owner, Qualifier qualifier, Function0 parametersProvider) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    /**
     * Fails at resolution time, not construction, if no matching definition exists.
     */
    @Override
    public final Object invoke() {
        // Resolves the controls notification setting from Koin's root scope
        return ComponentCallbackExtKt.getKoin(this.owner).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), this.qualifier, this.parametersProvider);
    }
}
