package app.recorder.floating;

import android.content.Intent;

import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Shared stateless singleton that adds new-task flags to an Intent.
 */
public final class NewTaskIntentFlags extends k_2 implements b_2 {
	public static final NewTaskIntentFlags INSTANCE = new NewTaskIntentFlags();

	public NewTaskIntentFlags() {
		super(1);
	}

	@Override
	public Object a(Object obj) {
		addNewTaskFlags((Intent) obj);
		return g.p.a;
	}

	/**
	 * Starting an activity from a non-activity context such as a service needs
	 * FLAG_ACTIVITY_NEW_TASK.
	 */
	public final void addNewTaskFlags(Intent intent) {
		// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_MULTIPLE_TASK
		intent.addFlags(402653184);
	}
}
