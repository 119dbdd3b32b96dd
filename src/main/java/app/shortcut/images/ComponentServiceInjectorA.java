/*
 * Koin-backed lazy provider: invoke reaches the Koin container through the stored
 * ComponentCallbacks and asks its root scope for a Pref that matches the qualifier and parameters.
 * The result comes back untyped, so callers must cast it.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Deferred lookup: each invoke resolves a Pref from the container bound to the stored
 * callbacks, so nothing is fetched until first use.
 */
public final class ComponentServiceInjectorA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Used only to reach the Koin container, and held for as long as this provider lives.
     */
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ComponentServiceInjectorA(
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
        // getOrCreateKotlinClass turns the Java class into the KClass key that Koin expects; if no
        // definition matches, Koin throws instead of returning null.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.Pref.class), qualifier, parameters);
    }
}
