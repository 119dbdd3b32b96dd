/*
 * A one-argument Kotlin function object that adds a stored flag value to the Intent passed to
 * invoke, then returns Unit.
 */
package app.draw;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentFlagValueApplier extends Lambda implements Function1 {
    public final Integer flags;

    public IntentFlagValueApplier(Integer flagValue) {
        super(1);
        flags = flagValue;
    }

    @Override
    public Object invoke(Object obj) {
        applyFlags((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void applyFlags(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
        // flags is a boxed Integer, so null is stopped here with a NullPointerException before
        // addFlags would unbox it.
        if (flags == null) {
            Intrinsics.throwNpe();
            throw (RuntimeException) null;
        }
        intent.addFlags(flags);
    }
}
