/*
 * Resolves a PermissionChecker from the Koin root scope reachable through the given
 * ComponentCallbacks, passing along an optional qualifier and parameter supplier.
 * AdvancedToolsFragment uses it as its Lazy initializer with both left null. Each invoke performs
 * a fresh lookup; any caching comes from the surrounding Lazy.
 */
package app.shortcut.images;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class KoinGetFunction extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinGetFunction(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The Koin instance is found through the callbacks object, so this works only while that
        // component is attached to an application that has Koin started.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), qualifier, parameters);
    }
}
