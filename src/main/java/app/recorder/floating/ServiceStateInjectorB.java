package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.notification.NotificationFactory;
import g.f.b.k_2;

/**
 * Lazily resolves a NotificationFactory from the owner's container, passing the qualifier and
 * parameters through unchanged.
 */
public final class ServiceStateInjectorB extends k_2 implements g.f.a.a_2 {
	public final ComponentCallbacks owner;
	public final j.b.c.h.a_2 qualifier;
	public final g.f.a.a_2 parameters;

	public ServiceStateInjectorB(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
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
		// The lookup runs on invoke, so the container needs to be ready only by first use.
		return j.b.a.a.a.a_2.a(componentCallbacks).b().a(g.f.b.w.a(NotificationFactory.class), qualifier, parameters);
	}
}
