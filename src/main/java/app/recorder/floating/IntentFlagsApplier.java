/*
 * Turns a captured flag value into a function that ORs those bits into an Intent's flags, keeping
 * any flags already set.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentFlagsApplier extends Lambda implements Function1 {
	public final Integer flags;

	public IntentFlagsApplier(Integer num) {
		super(1);
		this.flags = num;
	}

	@Override
	public Object invoke(Object obj) {
		applyFlags((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void applyFlags(Intent intent) {
		Integer num = this.flags;
		// Unboxing needs a non-null value, so a null flags field throws NullPointerException here.
		intent.addFlags(num.intValue());
	}
}
