package app.ui.settings;

import android.content.ComponentCallbacks;

import g.f.a.Function0;
import g.f.b.Lambda;
import g.f.b.Reflection;

/** Resolves the injected setting from the owner's dependency scope. */
public final class SettingsStoreInjector7 extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final j.b.c.h.a_2 qualifier;
    public final Function0 parameters;

    /**
     * parameters is passed on to the resolver untouched and is never invoked by this class.
     */
    public SettingsStoreInjector7(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Nothing is cached here. Every call repeats the lookup by the c.a.e.a_2 class and qualifier.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        j.b.c.h.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return j.b.a.a.a.a_2.a(componentCallbacks).b().a(Reflection.a(c.a.e.a_2.class), qualifier, parameters);
    }
}
