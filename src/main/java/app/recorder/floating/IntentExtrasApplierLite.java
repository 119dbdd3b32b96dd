package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Copies a Bundle's extras into an Intent, matching IntentExtrasApplier.
 */
public final class IntentExtrasApplierLite extends k_2 implements b_2 {
	public final Bundle extras;

	public IntentExtrasApplierLite(Bundle bundle) {
		super(1);
		this.extras = bundle;
	}

	@Override
	public Object a(Object obj) {
		applyExtras((Intent) obj);
		return g.p.a;
	}

	/**
	 * Keys already in the intent are overwritten by the bundle's values.
	 */
	public final void applyExtras(Intent intent) {
		Bundle bundle = this.extras;
		intent.putExtras(bundle);
	}
}
