package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.controls.ControlsNotificationSetting;
import g.f.b.k_2;

/**
 * Same lookup as ServiceEventInjectorB: resolves ControlsNotificationSetting with the given
 * qualifier and parameters when invoked.
 */
public final class ServiceEventInjectorC extends k_2 implements g.f.a.a_2 {
	public final ComponentCallbacks owner;
	public final j.b.c.h.a_2 qualifier;
	public final g.f.a.a_2 parameters;

	public ServiceEventInjectorC(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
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
		// Each invoke repeats the lookup; any caching depends on how the container scopes this
		// binding.
		return j.b.a.a.a.a_2.a(componentCallbacks).b().a(g.f.b.w.a(ControlsNotificationSetting.class), qualifier, parameters);
	}
}
