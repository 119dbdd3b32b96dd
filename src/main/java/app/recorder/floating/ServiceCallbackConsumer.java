package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Forwards every emitted item to the service's event handler, ignoring the item's value.
 */
public final class ServiceCallbackConsumer<T> implements io.reactivex.functions.Consumer<Object> {
	public final MainServiceBg service;

	public ServiceCallbackConsumer(MainServiceBg mainServiceBg) {
		this.service = mainServiceBg;
	}

	@Override
	public final void accept(Object obj) {
		MainServiceBg.handleEvent(this.service);
	}
}
