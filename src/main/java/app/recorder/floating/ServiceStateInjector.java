package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.di.permission.PermissionChecker;
import g.f.b.k_2;

/**
 * Resolves app.di.permission.PermissionChecker, a different type from the app.permission one used
 * by ServiceEventInjector, despite the shared simple name.
 */
public final class ServiceStateInjector extends k_2 implements g.f.a.a_2 {
	public final ComponentCallbacks owner;
	public final j.b.c.h.a_2 qualifier;
	public final g.f.a.a_2 parameters;

	public ServiceStateInjector(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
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
		// Deferred lookup; the owner's container must be ready when this first runs.
		return j.b.a.a.a.a_2.a(componentCallbacks).b().a(g.f.b.w.a(PermissionChecker.class), qualifier, parameters);
	}
}
