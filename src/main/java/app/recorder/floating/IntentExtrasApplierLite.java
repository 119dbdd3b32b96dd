/*
 * Behaves exactly like IntentExtrasApplier: it merges the captured Bundle into each Intent passed
 * in. Only a reference is held, so changes made to that bundle later show up in intents built
 * afterwards.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentExtrasApplierLite extends Lambda implements Function1 {
	public final Bundle extras;

	public IntentExtrasApplierLite(Bundle bundle) {
		super(1);
		this.extras = bundle;
	}

	@Override
	public Object invoke(Object obj) {
		applyExtras((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void applyExtras(Intent intent) {
		Bundle bundle = this.extras;
		intent.putExtras(bundle);
	}
}
