/*
 * A stateless Kotlin function object, shared through INSTANCE, that adds a fixed pair of launch
 * flags to the Intent passed to invoke and returns Unit.
 */
package app.draw;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentFlagsApplier extends Lambda implements Function1 {

    public static final IntentFlagsApplier INSTANCE = new IntentFlagsApplier();

    public IntentFlagsApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyFlags((Intent) obj);
        return Unit.INSTANCE;

    }

    public final void applyFlags(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
        // NEW_TASK together with MULTIPLE_TASK starts the target in a new task even when a task
        // for it already exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    }
}
