/*
 * Kotlin function of arity one that holds a Bundle; invoking it with an Intent merges the bundle's
 * entries into that intent's extras through applyExtras and yields Unit.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BroadcastExtrasIntent extends Lambda implements Function1 {
    public final Bundle extras;

    public BroadcastExtrasIntent(Bundle extras) {
        super(1);
        this.extras = extras;
    }

    @Override public Object invoke(Object intent) {
        applyExtras((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void applyExtras(Intent $this$applyIf) {
        // A null intent is rejected with an exception before putExtras runs.
        Intrinsics.checkParameterIsNotNull($this$applyIf, "$this$applyIf");
        $this$applyIf.putExtras(extras);
    }
}
