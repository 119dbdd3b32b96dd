/*
 * Supplies, on demand, whatever object is bound to java.lang.Class in the root scope of the Koin
 * container reached through a component. The owner, qualifier and parameter factory are captured
 * once, and nothing is resolved until invoke runs, so building this object never touches the
 * container.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;

public final class ClassLookupInjector extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ClassLookupInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
		// Arity zero marks this as a Kotlin function that takes no arguments.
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
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Class.class), qualifier, parameters);
	}
}
