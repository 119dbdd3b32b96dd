/*
 * Kotlin function of one argument that ORs a captured Integer of flags into an Intent through
 * addFlags and returns Unit.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolBoxFlagsIntent extends Lambda implements Function1 {

    public final Integer flags;

    public ToolBoxFlagsIntent(Integer num) {
        super(1);
        this.flags = num;
    }

    @Override public Object invoke(Object intent) {
        applyFlags((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void applyFlags(Intent $this$applyIf) {
        Intrinsics.checkParameterIsNotNull($this$applyIf, "$this$applyIf");
        // The Integer is unboxed for addFlags, so a null value throws NullPointerException;
        // ToolBoxLaunchTask builds one with null alongside a false condition.
        $this$applyIf.addFlags(flags);
    }
}
