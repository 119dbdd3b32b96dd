/*
 * Only the owner, qualifier and parameter factory are stored at construction. Each invoke goes
 * back to the root scope of the owner's Koin container, so the preferences store is found at call
 * time, and a missing binding throws then rather than earlier.
 */
package app.recorder.floating;

import android.content.ComponentCallbacks;

import com.afollestad.rxkprefs.RxkPrefs;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the RxkPrefs store from the owner's container, passing the qualifier and
 * parameters through unchanged.
 */
public final class ServiceStateInjectorC extends Lambda implements kotlin.jvm.functions.Function0 {
	public final ComponentCallbacks owner;
	public final org.koin.core.qualifier.Qualifier qualifier;
	public final kotlin.jvm.functions.Function0 parameters;

	public ServiceStateInjectorC(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
		// Lookup is by the RxkPrefs class token; the qualifier matters only if several stores are
		// bound under that type.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RxkPrefs.class), qualifier, parameters);
	}
}
