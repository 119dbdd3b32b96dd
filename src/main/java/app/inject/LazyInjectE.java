/*
 * Lambda of arity 0 that asks Koin's root scope for a Pref. It reaches Koin through the component
 * in $this_inject and passes along $qualifier and $parameters unchanged. The lookup happens only
 * when invoke runs, so constructing this object touches nothing in Koin.
 */
package app.inject;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;

import kotlin.jvm.internal.Reflection;

public final class LazyInjectE extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_inject;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $parameters;

    public LazyInjectE(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), this.$qualifier, this.$parameters);
    }
}
