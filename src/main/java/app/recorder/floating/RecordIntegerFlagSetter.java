/*
 * Function object taking one argument that ORs a stored Integer flag value into the Intent it
 * receives through addFlags. invoke casts its argument to Intent and returns Unit.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIntegerFlagSetter extends Lambda implements Function1 {
    public final Integer flags;

    public RecordIntegerFlagSetter(Integer num) {
        super(1);
        this.flags = num;
    }

    @Override
    public Object invoke(Object obj) {
        applyFlags((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void applyFlags(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
        Integer num = this.flags;
        // Null flags do not skip the step: throwNpe raises a NullPointerException, and the throw
        // after it is never reached.
        if (num != null) {
            intent.addFlags(num.intValue());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
