/*
 * Wraps a Bundle as a one-argument Kotlin function that copies every entry of that bundle into the
 * Intent it receives and returns Unit.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentExtrasApplier extends Lambda implements Function1 {
	public final Bundle extras;

	public IntentExtrasApplier(Bundle bundle) {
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
		// Keys already present in the intent's extras are replaced by the bundle's values.
		intent.putExtras(bundle);
	}
}
