package app.data.recordings;

import android.content.ComponentCallbacks;

import g.f.b.k_2;
import g.f.b.w;

/**
 * Lazy provider that looks up the preference object only when it is first invoked.
 */
public final class SettingsLazyInjectorC extends k_2 implements g.f.a.a_2 {
    public final ComponentCallbacks callbacks;
    public final j.b.c.h.a_2 qualifier;
    public final g.f.a.a_2 parameters;

    public SettingsLazyInjectorC(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Resolves the preference instance from the dependency container of the callbacks.
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return j.b.a.a.a.a_2.a(componentCallbacks).b().a(w.a(c.a.e.a_2.class), this.qualifier, this.parameters);
    }
}
