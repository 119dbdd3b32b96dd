/*
 * Lazy provider that, when invoked, fetches a PermissionChecker from the root scope of the Koin
 * container tied to the stored callbacks, using the stored qualifier and parameters; until then it
 * only holds references.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;

public final class ComponentServiceInjectorI extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * Handed to Koin unchanged for the definition to read.
     */
    public final kotlin.jvm.functions.Function0 parameters;

    public ComponentServiceInjectorI(
            ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Arity 0 matches Function0; the Lambda base class reports it as the function's arity.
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
        // Unlike the sibling injectors, this one resolves PermissionChecker rather than Pref.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PermissionChecker.class), qualifier, parameters);
    }
}
