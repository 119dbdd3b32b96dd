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
 * Resolves the boolean setting under key "stop_on_shake" from the receiver's RxkPrefs; it
 * reads true until something stores another value, matching the screen-off flag.
 */
public final class StopOnShakeSetting extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public final static StopOnShakeSetting INSTANCE = new StopOnShakeSetting();

    public StopOnShakeSetting() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null))
                .a("stop_on_shake", true);
    }
}
