/*
 * A one-argument Kotlin function object that copies a stored Bundle into the Intent it is called
 * with; invoke casts its argument to Intent, applies the extras and returns Unit.
 */
package app.draw;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentExtrasApplier extends Lambda implements Function1 {
    public final Bundle extras;

    public IntentExtrasApplier(Bundle bundle) {
        super(1);
        extras = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        applyExtras((Intent) obj);
        return Unit.INSTANCE;

    }

    public final void applyExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
        // A null bundle ends in a NullPointerException from throwNpe instead of being skipped.
        if (extras == null) {
            Intrinsics.throwNpe();
            throw (RuntimeException) null;
        }
        intent.putExtras(extras);
    }
}
