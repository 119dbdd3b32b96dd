/*
 * Zero-argument function that, when invoked, asks the root scope of the captured component's Koin
 * instance for a Pref using the stored qualifier and parameters supplier.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Deferred Koin lookup of Pref for the captured component. Construction
 * resolves nothing.
 */
public final class ServiceInjectorSecond extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    /**
     * Passed straight to Koin and called only if Koin needs definition parameters.
     */
    public final Function0 $parameters;

    public ServiceInjectorSecond(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Every call queries the root scope again; caching, if any, is left to the Koin
        // definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), qualifier, function0);
    }
}
