package app.prefs.flags;

import g.f.a.Function2;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import h.a.J;
import h.a.ia;
import j.b.c.g.DefinitionParameters;
import j.b.c.j.Scope;

/**
 * Koin definition returning the dispatcher from J.c(); it ignores its parameters, and the receiver
 * and parameters are only null-checked.
 */
public final class MainDispatcherProvider extends Lambda<ia> implements Function2<Scope, DefinitionParameters, ia> {
    public static final MainDispatcherProvider instance = new MainDispatcherProvider();

    public MainDispatcherProvider() {
        super(2);
    }

    @Override
    public final ia invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return J.c();
    }
}
