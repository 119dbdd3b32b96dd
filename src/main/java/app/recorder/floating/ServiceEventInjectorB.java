package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.controls.ControlsNotificationSetting;
import g.f.b.k_2;

/**
 * Lazily resolves a ControlsNotificationSetting from the owner's container; the qualifier and
 * parameters pass through unchanged to pick the binding.
 */
public final class ServiceEventInjectorB extends k_2 implements g.f.a.a_2 {
	public final ComponentCallbacks owner;
	public final j.b.c.h.a_2 qualifier;
	public final g.f.a.a_2 parameters;

	public ServiceEventInjectorB(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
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
		// The lookup runs at each invoke, so the container must be ready by the first call rather
		// than at construction.
		return j.b.a.a.a.a_2.a(componentCallbacks).b().a(g.f.b.w.a(ControlsNotificationSetting.class), qualifier, parameters);
	}
}
