/*
 * Bound Kotlin function reference to Shotcut.Companion.areContentsTheSame, given to the data
 * source as its content comparator; invoke casts both arguments to Shotcut and delegates, while
 * the name, owner and signature methods describe the target for Kotlin reflection.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;

public final class ShotcutContentsComparator extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {

    public ShotcutContentsComparator(Shotcut.Companion receiver) {
        super(2, receiver);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return areContentsTheSame2((Shotcut) first, (Shotcut) second);
    }

    public final boolean areContentsTheSame2(Shotcut p1, Shotcut p2) {
        // Null arguments throw before the companion is called.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p2, "p2");
        return ((Shotcut.Companion) this.receiver).areContentsTheSame(p1, p2);
    }

    @Override
    public final String getName() {
        return "areContentsTheSame";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Shotcut.Companion.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: two Shotcut parameters and a boolean (Z) result.
        return "areContentsTheSame(Lcom/afollestad/recorder/engine/recordings/Shotcut;Lcom/afollestad/recorder/engine/recordings/Shotcut;)Z";
    }
}
