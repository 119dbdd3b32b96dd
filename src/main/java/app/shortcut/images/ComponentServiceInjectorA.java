package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Deferred lookup: each invoke resolves a c.a.e.a_2 from the container bound to the stored
 * callbacks, so nothing is fetched until first use.
 */
public final class ComponentServiceInjectorA extends g.f.b.k_2 implements g.f.a.a_2 {

    public final ComponentCallbacks callbacks;
    public final j.b.c.h.a_2 qualifier;
    public final g.f.a.a_2 parameters;

    public ComponentServiceInjectorA(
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
        // The qualifier and parameters pass through unchanged; a qualifier may select a different
        // binding of the same type.
        return j.b.a.a.a.a_2.a(receiver).b().a(g.f.b.w.a(c.a.e.a_2.class), qualifier, parameters);
    }
}
