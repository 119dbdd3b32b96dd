/*
 * Performs the same deferred root-scope lookup of the java.lang.Class binding as
 * ClassLookupInjector. Each invoke repeats the lookup, and the Koin definition decides whether the
 * same object or a new one comes back.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;

public final class ClassLookupInjectorB extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ClassLookupInjectorB(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
		// The qualifier selects among bindings of one type, and the parameter factory is passed on
		// untouched.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Class.class), qualifier, parameters);
	}
}
