/*
 * Deferred lookup of RecorderServiceCommands: invoke fetches it from the Koin root scope of the
 * given component, using the stored qualifier and parameter supplier. Nothing is resolved until a
 * caller first needs it.
 */
package app.inject2;

import android.content.ComponentCallbacks;

import app.recorder.floating.RecorderServiceCommands;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LazyInjectProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public LazyInjectProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // Koin throws here if no definition for RecorderServiceCommands is registered under this
        // qualifier.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(RecorderServiceCommands.class), qualifier, parameters);
    }
}
