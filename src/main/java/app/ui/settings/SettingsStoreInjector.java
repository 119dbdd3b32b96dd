package app.ui.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the injected setting from the owner's dependency scope. */
public final class SettingsStoreInjector extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    /**
     * parameters is passed on to the resolver untouched and is never invoked by this class.
     */
    public SettingsStoreInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Nothing is cached here. Every call repeats the lookup by the Pref class and qualifier.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.Pref.class), qualifier, parameters);
    }
}
