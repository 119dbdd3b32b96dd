/*
 * Function0 that resolves a Pref through Koin: it reaches the container from the stored callbacks,
 * queries the root scope with the stored qualifier and parameters, and returns the instance
 * untyped.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Lazy Pref provider; resolution is repeated on every invoke call.
 */
public final class ComponentServiceInjectorG extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Kept only to find the Koin container; holding it keeps the component reachable for as long
     * as this provider is.
     */
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ComponentServiceInjectorG(
            ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
        // Reflection.getOrCreateKotlinClass supplies the KClass that Koin uses as the lookup key.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.Pref.class), qualifier, parameters);
    }
}
