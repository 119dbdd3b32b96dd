package app.shortcut.images;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;

/**
 * Lazy PermissionChecker provider resolved from the callbacks' container with the given qualifier
 * and parameters.
 */
public final class ComponentServiceInjectorI extends g.f.b.k_2 implements g.f.a.a_2 {

    public final ComponentCallbacks callbacks;
    public final j.b.c.h.a_2 qualifier;
    public final g.f.a.a_2 parameters;

    public ComponentServiceInjectorI(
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
        // Unlike the sibling injectors, this one resolves PermissionChecker rather than c.a.e.a_2.
        return j.b.a.a.a.a_2.a(receiver).b().a(g.f.b.w.a(PermissionChecker.class), qualifier, parameters);
    }
}
