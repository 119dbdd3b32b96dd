package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;
import g.f.b.k_2;

/**
 * Lazily resolves a PermissionChecker from the owner's container when invoked; the qualifier and
 * parameters are passed through unchanged, so the same pair always selects the same binding.
 */
public final class ServiceEventInjector extends k_2 implements g.f.a.a_2 {
	public final ComponentCallbacks owner;
	public final j.b.c.h.a_2 qualifier;
	public final g.f.a.a_2 parameters;

	public ServiceEventInjector(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
		super(0);
		this.owner = componentCallbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	public final Object invoke() {
		ComponentCallbacks componentCallbacks = this.owner;
		j.b.c.h.a_2 qualifier = this.qualifier;
		g.f.a.a_2 parameters = this.parameters;
		// Resolution happens at each invoke, not at construction, so the owner's container must
		// already be available by first use.
		return j.b.a.a.a.a_2.a(componentCallbacks).b().a(g.f.b.w.a(PermissionChecker.class), qualifier, parameters);
	}
}
