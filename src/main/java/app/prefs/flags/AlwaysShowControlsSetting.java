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
 * Resolves the boolean setting under key "always_show_controls_notification" from the receiver's
 * RxkPrefs; it reads false until something stores another value, so the controls are not
 * forced on by default.
 */
public final class AlwaysShowControlsSetting extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public final static AlwaysShowControlsSetting INSTANCE = new AlwaysShowControlsSetting();

    public AlwaysShowControlsSetting() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null))
                .a("always_show_controls_notification", false);
    }
}
