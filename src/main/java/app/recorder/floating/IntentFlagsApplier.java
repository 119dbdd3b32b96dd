package app.recorder.floating;

import android.content.Intent;

import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Adds a caller-supplied set of flags to an Intent.
 */
public final class IntentFlagsApplier extends k_2 implements b_2 {
	public final Integer flags;

	public IntentFlagsApplier(Integer num) {
		super(1);
		this.flags = num;
	}

	@Override
	public Object a(Object obj) {
		applyFlags((Intent) obj);
		return g.p.a;
	}

	/**
	 * A null flags value fails at unboxing, so use this only when flags are set.
	 */
	public final void applyFlags(Intent intent) {
		Integer num = this.flags;
		intent.addFlags(num.intValue());
	}
}
