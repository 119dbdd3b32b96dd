/*
 * Zero-argument Kotlin function that resolves a Pref from Koin on demand; the constructor only
 * captures the callbacks, qualifier and parameter supplier, and all container access happens
 * inside invoke.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Lazy provider for Pref, resolved from the callbacks' container with the given qualifier and
 * parameters.
 */
public final class ComponentServiceInjectorC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * Supplier of injection parameters, passed to Koin unchanged; Koin evaluates it, not this
     * class.
     */
    public final kotlin.jvm.functions.Function0 parameters;

    public ComponentServiceInjectorC(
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
        // The lookup goes to the root scope rather than to any narrower scope, keyed by Pref's
        // KClass and the qualifier.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.Pref.class), qualifier, parameters);
    }
}
