/*
 * Construction stores its arguments and nothing else; each invoke runs a new root-scope lookup for
 * Pref through the owner's Koin container. Whether the same Pref object returns on every call
 * depends on how the binding is defined in Koin.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.Pref;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves a Pref from the owner's container on invoke, forwarding the
 * qualifier and parameters as given.
 */
public final class ServiceEventInjectorE extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ServiceEventInjectorE(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
		// The qualifier alone separates this preference from other Pref bindings, since the class
		// token carries no type argument.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Pref.class), qualifier, parameters);
	}
}
