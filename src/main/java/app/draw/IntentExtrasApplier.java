package app.draw;

import android.content.Intent;
import android.os.Bundle;

import g.Unit;
import g.f.a.Function1;
import g.f.b.Intrinsics;
import g.f.b.Lambda;

/**
 * Copies the held bundle's extras onto an intent.
 */
public final class IntentExtrasApplier extends Lambda implements Function1 {
    public final Bundle extras;

    public IntentExtrasApplier(Bundle bundle) {
        super(1);
        extras = bundle;
    }

    @Override
    public Object a(Object obj) {
        applyExtras((Intent) obj);
        return Unit.INSTANCE;

    }

    public final void applyExtras(Intent intent) {
        Intrinsics.b(intent, "$this$applyIf");
        // A null bundle raises an error; apply only when extras exist.
        if (extras == null) {
            Intrinsics.a();
            throw (RuntimeException) null;
        }
        intent.putExtras(extras);
    }
}
