/*
 * Deferred lookup of the NotificationFactory. invoke reaches the Koin container of the owning
 * component and asks its root scope for that type, with the captured qualifier and parameter
 * factory. Construction resolves nothing, and each call repeats the lookup.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.notification.NotificationFactory;
import kotlin.jvm.internal.Lambda;

public final class ServiceStateInjectorB extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ServiceStateInjectorB(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
		super(0);
		this.owner = componentCallbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	public final Object invoke() {
		ComponentCallbacks componentCallbacks = this.owner;
		org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
		kotlin.jvm.functions.Function0 parameters = this.parameters;
		// The Koin definition decides whether repeated calls return one shared factory or new
		// ones.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationFactory.class), qualifier, parameters);
	}
}
