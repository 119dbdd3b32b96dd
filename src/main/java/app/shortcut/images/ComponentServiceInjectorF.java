/*
 * Stores what a Koin Pref resolution needs and performs it inside invoke: the callbacks give the
 * Koin instance, whose root scope is queried with Pref's KClass, the qualifier and the parameters,
 * and the object it finds is returned.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Deferred Pref lookup from the component's container, same as the other injectors.
 */
public final class ComponentServiceInjectorF extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    /**
     * Null selects the default, unnamed definition of Pref.
     */
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ComponentServiceInjectorF(
            ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Arity 0, because Function0 takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.Pref.class), qualifier, parameters);
    }
}
