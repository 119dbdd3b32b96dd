package app.shortcut.images;

import android.content.ComponentCallbacks;

/**
 * Same lazy c.a.e.a_2 lookup as the other injectors; the result depends only on the container,
 * qualifier and parameters.
 */
public final class ComponentServiceInjectorB extends g.f.b.k_2 implements g.f.a.a_2 {

    public final ComponentCallbacks callbacks;
    public final j.b.c.h.a_2 qualifier;
    public final g.f.a.a_2 parameters;

    public ComponentServiceInjectorB(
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
        // Resolution happens on every invoke call, so caching, if wanted, belongs to whoever holds
        // this function.
        return j.b.a.a.a.a_2.a(receiver).b().a(g.f.b.w.a(c.a.e.a_2.class), qualifier, parameters);
    }
}
