/*
 * Identical to NewTaskIntentFlags: a shared, field-free function that ORs the same fixed launch
 * flags into any Intent given to it. Because addFlags only ORs, flags set earlier by other
 * customizers survive.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewTaskIntentFlagsLite extends Lambda implements Function1 {
	public static final NewTaskIntentFlagsLite INSTANCE = new NewTaskIntentFlagsLite();

	public NewTaskIntentFlagsLite() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		addNewTaskFlags((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void addNewTaskFlags(Intent intent) {
		// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_MULTIPLE_TASK
		intent.addFlags(402653184);
	}
}
