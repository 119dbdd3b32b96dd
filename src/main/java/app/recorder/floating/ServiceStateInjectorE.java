package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.data.recordings.MediaRepository;
import g.f.b.k_2;

/**
 * Lazily resolves a MediaRepository from the owner's container, passing the qualifier and
 * parameters through unchanged.
 */
public final class ServiceStateInjectorE extends k_2 implements g.f.a.a_2 {
	public final ComponentCallbacks owner;
	public final j.b.c.h.a_2 qualifier;
	public final g.f.a.a_2 parameters;

	public ServiceStateInjectorE(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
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
		// Deferred lookup; the container's scoping decides whether repeated calls share one
		// instance.
		return j.b.a.a.a.a_2.a(componentCallbacks).b().a(g.f.b.w.a(MediaRepository.class), qualifier, parameters);
	}
}
