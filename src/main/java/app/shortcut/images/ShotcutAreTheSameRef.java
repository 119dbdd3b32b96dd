/*
 * Exposes Shotcut.Companion.areTheSame as a two-argument function reference, so code expecting a
 * Function2 can compare two Shotcut values; name, owner and signature describe that target for
 * reflection.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShotcutAreTheSameRef extends FunctionReference implements Function2 {
    public ShotcutAreTheSameRef(Shotcut.Companion companion) {
        super(2, companion);
    }

    public final boolean areShotcutsTheSame(Shotcut shotcut, Shotcut shotcut2) {
        Intrinsics.checkParameterIsNotNull(shotcut, "p1");
        Intrinsics.checkParameterIsNotNull(shotcut2, "p2");
        // Both arguments are null-checked first, then the comparison is delegated to the companion
        // stored as the receiver.
        return ((Shotcut.Companion) this.receiver).areTheSame(shotcut, shotcut2);
    }

    @Override
    public final String getName() {
        return "areTheSame";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Shotcut.Companion.class);
    }

    @Override
    public final String getSignature() {
        return "areTheSame(Lcom/afollestad/recorder/engine/recordings/Shotcut;Lcom/afollestad/recorder/engine/recordings/Shotcut;)Z";
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Untyped arguments are cast to Shotcut, so a non-Shotcut argument throws
        // ClassCastException; the boolean result is boxed.
        return Boolean.valueOf(areShotcutsTheSame((Shotcut) first, (Shotcut) second));
    }
}
