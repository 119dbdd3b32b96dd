/*
 * One-argument Kotlin function that holds a Bundle and, when invoked with an Intent, copies the
 * bundle into that intent's extras and returns Unit.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolBoxExtrasIntent extends Lambda implements Function1 {

    public final Bundle extras;

    public ToolBoxExtrasIntent(Bundle bundle) {
        super(1);
        this.extras = bundle;
    }

    @Override public Object invoke(Object intent) {
        applyExtras((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void applyExtras(Intent $this$applyIf) {
        Intrinsics.checkParameterIsNotNull($this$applyIf, "$this$applyIf");
        // ToolBoxLaunchTask builds this with a null bundle alongside a false condition.
        $this$applyIf.putExtras(extras);
    }
}
