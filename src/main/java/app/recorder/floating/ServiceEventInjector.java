/*
 * Deferred lookup of the app's PermissionChecker. invoke asks the Koin container reached through
 * the owning component for that type in its root scope, using the captured qualifier and parameter
 * factory. Nothing is resolved at construction, and each call repeats the lookup.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;
import kotlin.jvm.internal.Lambda;

public final class ServiceEventInjector extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ServiceEventInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
		// Koin throws, rather than returning null, when no matching definition exists.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PermissionChecker.class), qualifier, parameters);
	}
}
