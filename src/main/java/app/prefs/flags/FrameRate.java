package app.prefs.flags;

import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RxkPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the "frame_rate" integer setting from the shared RxkPrefs; it defaults
 * to 27 when nothing is stored under the key.
 */
public final class FrameRate extends Lambda<Pref<Integer>> implements Function2<Scope, DefinitionParameters, Pref<Integer>> {
    public static final FrameRate instance = new FrameRate();

    public FrameRate() {
        super(2);
    }

    @Override
    public final Pref<Integer> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("frame_rate", 27);
    }
}
