package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Forwards every emitted item to the service's event handler, ignoring the item's value.
 */
public final class ServiceCallbackConsumer<T> implements e.b.d.e_2<Object> {
	public final MainServiceBg service;

	public ServiceCallbackConsumer(MainServiceBg mainServiceBg) {
		this.service = mainServiceBg;
	}

	@Override
	public final void accept(Object obj) {
		MainServiceBg.handleEvent(this.service);
	}
}
