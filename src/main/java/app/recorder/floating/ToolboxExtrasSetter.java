/*
 * Function object taking one argument that copies a stored Bundle into the Intent it receives with
 * putExtras. invoke casts the argument to Intent and returns Unit; its parameter name ties it to
 * applyIf.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolboxExtrasSetter extends Lambda implements Function1 {
    public final Bundle extras;

    public ToolboxExtrasSetter(Bundle bundle) {
        super(1);
        this.extras = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        applyExtras((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void applyExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
        Bundle bundle = this.extras;
        // A null bundle raises a NullPointerException through throwNpe, and the throw after it is
        // never reached.
        if (bundle != null) {
            intent.putExtras(bundle);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
