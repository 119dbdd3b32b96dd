package app.draw;

import android.content.Intent;

import g.Unit;
import g.f.a.Function1;
import g.f.b.Intrinsics;
import g.f.b.Lambda;

/**
 * Adds a caller-chosen flag set to an intent.
 */
public final class IntentFlagValueApplier extends Lambda implements Function1 {
    public final Integer flags;

    public IntentFlagValueApplier(Integer isNeedClearTop) {
        super(1);
        flags = isNeedClearTop;
    }

    @Override
    public Object a(Object obj) {
        applyFlags((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void applyFlags(Intent intent) {
        Intrinsics.b(intent, "$this$applyIf");
        // Null flags raise an error, so callers must apply this only when a value is set.
        if (flags == null) {
            Intrinsics.a();
            throw (RuntimeException) null;
        }
        intent.addFlags(flags);
    }
}
