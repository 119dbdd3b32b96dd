package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Lazy provider for c.a.e.a_2, resolved from the callbacks' container with the given qualifier and
 * parameters.
 */
public final class ComponentServiceInjectorC extends g.f.b.k_2 implements g.f.a.a_2 {

    public final ComponentCallbacks callbacks;
    public final j.b.c.h.a_2 qualifier;
    public final g.f.a.a_2 parameters;

    public ComponentServiceInjectorC(
            ComponentCallbacks callbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver = this.callbacks;
        j.b.c.h.a_2 qualifier = this.qualifier;
        g.f.a.a_2 parameters = this.parameters;
        // Nothing is resolved at construction, so a missing binding only fails when invoke runs.
        return j.b.a.a.a.a_2.a(receiver).b().a(g.f.b.w.a(c.a.e.a_2.class), qualifier, parameters);
    }
}
