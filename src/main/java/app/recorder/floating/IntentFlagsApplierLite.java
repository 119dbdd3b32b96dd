package app.recorder.floating;

import android.content.Intent;

import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Adds caller-supplied flags to an Intent, matching IntentFlagsApplier.
 */
public final class IntentFlagsApplierLite extends k_2 implements b_2 {
	public final Integer flags;

	public IntentFlagsApplierLite(Integer num) {
		super(1);
		this.flags = num;
	}

	@Override
	public Object a(Object obj) {
		applyFlags((Intent) obj);
		return g.p.a;
	}

	/**
	 * A null flags value fails at unboxing, so run this only with flags set.
	 */
	public final void applyFlags(Intent intent) {
		Integer num = this.flags;
		intent.addFlags(num.intValue());
	}
}
