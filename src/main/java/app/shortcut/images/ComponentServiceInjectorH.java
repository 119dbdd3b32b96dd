/*
 * Carries a Koin lookup for Pref until invoke runs, then asks the root scope of the Koin instance
 * reachable from the callbacks for the Pref that matches the stored qualifier and parameters.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Deferred Pref lookup identical to the sibling injectors.
 */
public final class ComponentServiceInjectorH extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * Handed to Koin as it is, for the definition's parameters.
     */
    public final kotlin.jvm.functions.Function0 parameters;

    public ComponentServiceInjectorH(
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
        // The fields are copied to locals and passed in one root-scope get; the returned Object is
        // the Pref instance.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.Pref.class), qualifier, parameters);
    }
}
