/*
 * Invoking it runs a new root-scope lookup through the owning component's container, using the
 * captured qualifier and parameter factory; constructing it resolves nothing. Whether repeated
 * calls give one shared PermissionChecker or new ones depends on the Koin definition.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the app.permission.PermissionChecker, like ServiceEventInjector.
 */
public final class ServiceStateInjector extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ServiceStateInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
		// A missing definition surfaces here as a Koin exception, at call time rather than when
		// the supplier was built.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PermissionChecker.class), qualifier, parameters);
	}
}
