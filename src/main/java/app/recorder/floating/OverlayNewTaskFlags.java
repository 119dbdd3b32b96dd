/*
 * Shared stateless function object that marks an Intent with FLAG_ACTIVITY_NEW_TASK and
 * FLAG_ACTIVITY_MULTIPLE_TASK; invoke casts its argument to Intent and returns Unit.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayNewTaskFlags extends Lambda implements Function1 {
    public static final OverlayNewTaskFlags INSTANCE = new OverlayNewTaskFlags();

    public OverlayNewTaskFlags() {
        super(1);
    }

    @Override public Object invoke(Object intent) {
        applyNewTaskFlags((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void applyNewTaskFlags(Intent $this$applyIf) {
        Intrinsics.checkParameterIsNotNull($this$applyIf, "$this$applyIf");
        // Without NEW_TASK, a start from a non-Activity context fails; MULTIPLE_TASK makes each
        // launch create a separate task.
        $this$applyIf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    }
}
