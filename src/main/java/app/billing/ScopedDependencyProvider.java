package app.billing;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Zero-argument lambda that fetches the Pref from the owner's Koin instance
 * each time it is invoked; nothing is cached here, so repeated calls return whatever the root
 * scope definition yields.
 */
public final class ScopedDependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public final Qualifier qualifier;

    public final Function0 parametersProvider;


    public ScopedDependencyProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider) {
        super(0);
        this.owner = callbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    /**
     * The qualifier and parameters provider are passed through unchanged; a null qualifier selects
     * the unnamed definition.
     */
    @Override
    public final Object invoke() {
        // Resolves the controls notification setting from Koin's root scope
        return ComponentCallbackExtKt.getKoin(this.owner).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), this.qualifier, this.parametersProvider);
    }
}
