/*
 * Stateless intent customizer shared through one INSTANCE: each call ORs a fixed pair of
 * activity-launch flags into the given Intent, leaving other flags set.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewTaskIntentFlags extends Lambda implements Function1 {
	/**
	 * With no fields, this single shared instance can serve every launch.
	 */
	public static final NewTaskIntentFlags INSTANCE = new NewTaskIntentFlags();

	public NewTaskIntentFlags() {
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
