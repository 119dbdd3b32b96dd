package app.prefs.flags;

import g.f.a.Function2;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import h.a.J;
import h.a.r;
import j.b.c.g.DefinitionParameters;
import j.b.c.j.Scope;

/**
 * Koin definition returning the dispatcher from J.b(); it ignores its parameters, and the receiver
 * and parameters are only null-checked.
 */
public final class BackgroundDispatcherProvider extends Lambda<r> implements Function2<Scope, DefinitionParameters, r> {
    public static final BackgroundDispatcherProvider instance = new BackgroundDispatcherProvider();

    public BackgroundDispatcherProvider() {
        super(2);
    }

    @Override
    public final r invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return J.b();
    }
}
