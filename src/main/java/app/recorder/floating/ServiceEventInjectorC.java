/*
 * Holds the owning component, qualifier and parameter factory unchanged until invoke. Each call
 * then asks the Koin root scope again, and a missing binding surfaces as a Koin exception at that
 * moment rather than when this object is built.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;
import kotlin.jvm.internal.Lambda;

/**
 * Same lookup as ServiceEventInjectorB: resolves Pref with the given
 * qualifier and parameters when invoked.
 */
public final class ServiceEventInjectorC extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ServiceEventInjectorC(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
		// Because Pref is generic, the same KClass serves every preference type; only the
		// qualifier picks which one is returned.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Pref.class), qualifier, parameters);
	}
}
