/*
 * No-argument function that resolves a PermissionChecker from the Koin root scope tied to the
 * given component, passing the stored qualifier and parameter supplier. It suits lazy
 * initialisation, since nothing is looked up until invoke is called.
 */
package app.guide;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LazyServiceInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public LazyServiceInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // Each call performs a fresh lookup; whether the same instance comes back depends on how
        // the definition is registered.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), qualifier, parameters);
    }
}
