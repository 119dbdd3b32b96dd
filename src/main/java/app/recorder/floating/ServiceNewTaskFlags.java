/*
 * Singleton function object that adds FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_MULTIPLE_TASK to an
 * Intent; ToolBoxLaunchTask passes it together with a check for whether its context is a Service.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceNewTaskFlags extends Lambda implements Function1 {
    public static final ServiceNewTaskFlags INSTANCE = new ServiceNewTaskFlags();

    public ServiceNewTaskFlags() {
        super(1);
    }

    @Override public Object invoke(Object intent) {
        applyNewTaskFlags((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void applyNewTaskFlags(Intent $this$applyIf) {
        Intrinsics.checkParameterIsNotNull($this$applyIf, "$this$applyIf");
        // A Service context has no task of its own, so NEW_TASK is what lets it start an activity;
        // MULTIPLE_TASK forces a new task each time.
        $this$applyIf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    }
}
