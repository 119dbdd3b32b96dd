/*
 * Same behaviour as IntentFlagsApplier: it ORs the captured Integer flags into each Intent passed
 * in and returns Unit.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentFlagsApplierLite extends Lambda implements Function1 {
	public final Integer flags;

	public IntentFlagsApplierLite(Integer num) {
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
		// addFlags only sets bits, so applying it twice gives the same flags; the value must be
		// non-null to unbox.
		intent.addFlags(num.intValue());
	}
}
