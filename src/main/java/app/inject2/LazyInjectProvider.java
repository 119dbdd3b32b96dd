package app.inject2;

import android.content.ComponentCallbacks;

import app.recorder.floating.RecorderServiceCommands;

import g.f.a.Function0;
import g.f.b.Lambda;
import g.f.b.Reflection;

import j.b.c.h.Qualifier;

/**
 * Lazy provider that resolves a RecordingServiceCommands instance from the container bound to the
 * given callbacks, only when invoke is called.
 */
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
        // The lookup runs on every invoke; qualifier and parameters are passed through unchanged
        // and may be null.
        return j.b.a.a.a.a_2.a(callbacks).b().a(Reflection.a(RecorderServiceCommands.class), qualifier, parameters);
    }
}
