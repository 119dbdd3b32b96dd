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
 * Resolves the boolean setting under key "floatshow" from the RxkPrefs that the receiver
 * supplies; it reads false until something stores another value.
 */
public final class FloatShowSetting extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public final static FloatShowSetting INSTANCE = new FloatShowSetting();

    public FloatShowSetting() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope $receiver, DefinitionParameters it) {

        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Fetches the shared RxkPrefs through the receiver, so this lookup needs a
        // RxkPrefs to be registered there already.
        return ((RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null))
                .a("floatshow", false);
    }
}
