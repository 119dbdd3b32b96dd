/*
 * Function object taking no arguments that looks up a Vibrator in the Koin root scope reached from
 * the given component. It passes the stored qualifier and Function0 straight to get. Each invoke
 * does a fresh lookup, and nothing is cached here.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;
import android.os.Vibrator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VibratorProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 defaultValue;

    public VibratorProvider(ComponentCallbacks component, org.koin.core.qualifier.Qualifier qualifier, Function0 defaultValue) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        // Any failure to resolve the type comes from Koin itself; this class adds no fallback.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.component).getRootScope().get(Reflection.getOrCreateKotlinClass(Vibrator.class), this.qualifier, this.defaultValue);
    }
}
