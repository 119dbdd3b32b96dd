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
 * Resolves the Integer setting under key "videoplayerwizardcnt" from the receiver's RxkPrefs;
 * it reads 0 until something stores a count, so a fresh store has no recorded runs.
 */
public final class VideoPlayerWizardCountSetting extends Lambda<Pref<Integer>> implements Function2<Scope, DefinitionParameters, Pref<Integer>> {
    public final static VideoPlayerWizardCountSetting INSTANCE = new VideoPlayerWizardCountSetting();

    public VideoPlayerWizardCountSetting() {
        super(2);
    }

    @Override
    public final Pref<Integer> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The default must stay an int literal; a different numeric type would not match the
        // Integer setting this method returns.
        return ((RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null))
                .a("videoplayerwizardcnt", 0);
    }
}
