package app.recorder.floating;

import android.content.ComponentCallbacks;

import g.f.b.k_2;

/**
 * Resolves a binding keyed on Class itself, so only the qualifier tells it apart from other Class
 * bindings.
 */
public final class ClassLookupInjector extends k_2 implements g.f.a.a_2 {
	public final ComponentCallbacks owner;
	public final j.b.c.h.a_2 qualifier;
	public final g.f.a.a_2 parameters;

	public ClassLookupInjector(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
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
		// Without a distinct qualifier, this and ClassLookupInjectorB resolve the same binding.
		return j.b.a.a.a.a_2.a(componentCallbacks).b().a(g.f.b.w.a(Class.class), qualifier, parameters);
	}
}
