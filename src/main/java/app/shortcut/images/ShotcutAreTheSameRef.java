package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;
import g.f.a.Function2;
import g.f.b.FunctionReference;
import g.f.b.Intrinsics;
import g.f.b.Reflection;

/**
 * Two-argument reference to areTheSame, bound to the companion passed in. The name, owner and
 * signature strings below must match that target.
 */
public final class ShotcutAreTheSameRef extends FunctionReference implements Function2 {
    public ShotcutAreTheSameRef(Shotcut.Companion companion) {
        super(2, companion);
    }

    public final boolean areShotcutsTheSame(Shotcut shotcut, Shotcut shotcut2) {
        Intrinsics.b(shotcut, "p1");
        Intrinsics.b(shotcut2, "p2");
        return ((Shotcut.Companion) this.receiver).areTheSame(shotcut, shotcut2);
    }

    @Override
    public final String f() {
        return "areTheSame";
    }

    @Override
    public final g.i.e_2 g() {
        return Reflection.a(Shotcut.Companion.class);
    }

    @Override
    public final String i() {
        return "areTheSame(Lcom/afollestad/recorder/engine/recordings/Shotcut;Lcom/afollestad/recorder/engine/recordings/Shotcut;)Z";
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Boolean.valueOf(areShotcutsTheSame((Shotcut) first, (Shotcut) second));
    }
}
