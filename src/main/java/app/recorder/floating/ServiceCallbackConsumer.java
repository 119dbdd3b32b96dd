package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * On every emitted item, whatever its value, the service starts or stops its shake listener.
 */
public final class ServiceCallbackConsumer<T> implements io.reactivex.functions.Consumer<Object> {
	public final MainServiceBg service;

	public ServiceCallbackConsumer(MainServiceBg mainServiceBg) {
		this.service = mainServiceBg;
	}

	@Override
	public final void accept(Object obj) {
		MainServiceBg.maybeStartShakeListener(this.service);
	}
}
