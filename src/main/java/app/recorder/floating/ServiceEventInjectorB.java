/*
 * Nothing is resolved at construction. Each invoke repeats the root-scope lookup through getKoin
 * on the owning component, and the Koin definition decides whether the same Pref comes back each
 * time. Lookups always go to the root scope, never to a scope tied to the owner.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves a Pref from the owner's container; the qualifier and
 * parameters pass through unchanged to pick the binding.
 */
public final class ServiceEventInjectorB extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ServiceEventInjectorB(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
		// Koin sees only the erased Pref class, so the qualifier is what tells one preference
		// binding from another.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Pref.class), qualifier, parameters);
	}
}
