/*
 * Supplies a Koin definition that looks up the shared RxkPrefs in the given Scope and returns a
 * live Long preference handle, not a snapshot of the value.
 */
package app.prefs.flags;

import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RxkPrefs;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the Long setting under key "videoplayerwizardtime" from the receiver's RxkPrefs;
 * it reads 0 until something stores a value.
 */
public final class VideoPlayerWizardTimeSetting extends Lambda<Pref<Long>> implements Function2<Scope, DefinitionParameters, Pref<Long>> {
    /**
     * One instance is enough, because invoke uses only its arguments and keeps no state.
     */
    public final static VideoPlayerWizardTimeSetting INSTANCE = new VideoPlayerWizardTimeSetting();

    public VideoPlayerWizardTimeSetting() {
        // An arity of 2 matches the Scope and DefinitionParameters arguments of Function2.
        super(2);
    }

    @Override
    public final Pref<Long> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The lookup fails if the scope has no RxkPrefs registered, and the 0L literal makes the
        // default a Long.
        return ((RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null))
                .a("videoplayerwizardtime", 0L);
    }
}
