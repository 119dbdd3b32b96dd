/*
 * Deferred dependency lookup for a Pref: the three constructor arguments are stored, and each
 * invoke hands them to the root scope of the Koin instance found through the callbacks, returning
 * the resolved object as Object.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Same lazy Pref lookup as the other injectors; the result depends only on the container,
 * qualifier and parameters.
 */
public final class ComponentServiceInjectorB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    /**
     * Null selects the unnamed Pref definition; a named qualifier picks one among several Pref
     * definitions.
     */
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ComponentServiceInjectorB(
            ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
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
