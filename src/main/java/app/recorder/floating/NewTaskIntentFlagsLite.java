package app.recorder.floating;

import android.content.Intent;

import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Stateless singleton that adds new-task flags, matching NewTaskIntentFlags.
 */
public final class NewTaskIntentFlagsLite extends k_2 implements b_2 {
	public static final NewTaskIntentFlagsLite INSTANCE = new NewTaskIntentFlagsLite();

	public NewTaskIntentFlagsLite() {
		super(1);
	}

	@Override
	public Object a(Object obj) {
		addNewTaskFlags((Intent) obj);
		return g.p.a;
	}

	/**
	 * A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
	 */
	public final void addNewTaskFlags(Intent intent) {
		// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_MULTIPLE_TASK
		intent.addFlags(402653184);
	}
}
