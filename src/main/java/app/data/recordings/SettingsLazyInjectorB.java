/*
 * Zero-argument Kotlin lambda that resolves a Pref from the Koin root scope of the given
 * component, using the stored qualifier and parameter supplier. No lookup happens until invoke
 * runs, which makes it suitable for a lazy delegate. Each invoke repeats the lookup. Because the
 * requested type is always Pref, which preference comes back depends only on the qualifier.
 */
package app.data.recordings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsLazyInjectorB extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public SettingsLazyInjectorB(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Resolves the preference instance from the dependency container of the callbacks.
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.Pref.class), this.qualifier, this.parameters);
    }
}
