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
 * Resolves the boolean setting under key "videoplayerneedwizard" from the receiver's
 * RxkPrefs; it reads true until something stores false, so the wizard counts as needed on a
 * fresh store.
 */
public final class VideoPlayerNeedWizardSetting extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public final static VideoPlayerNeedWizardSetting INSTANCE = new VideoPlayerNeedWizardSetting();

    public VideoPlayerNeedWizardSetting() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null))
                .a("videoplayerneedwizard", true);
    }
}
