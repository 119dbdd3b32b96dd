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
 * Resolves the boolean setting under key "stop_on_screen_off" from the receiver's RxkPrefs;
 * unlike the float flag, it reads true until something stores another value.
 */
public final class StopOnScreenOffSetting extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public final static StopOnScreenOffSetting INSTANCE = new StopOnScreenOffSetting();

    public StopOnScreenOffSetting() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Both checks run before this lookup, so a null receiver or argument fails before any
        // store is touched.
        return ((RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null))
                .a("stop_on_screen_off", true);
    }
}
