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
 * Koin definition for the "resolution_value" setting from the shared settings store; 720 (the first of the rows that need no VIP) until the user picks another.
 */
public final class ResolutionValueSetting extends Lambda<Pref<Integer>> implements Function2<Scope, DefinitionParameters, Pref<Integer>> {
    /**
     * Single shared instance; the definition holds no state.
     */
    public static final ResolutionValueSetting INSTANCE = new ResolutionValueSetting();

    public ResolutionValueSetting() {
        // Arity 2: Koin calls it with the scope and the definition parameters.
        super(2);
    }

    @Override
    public final Pref<Integer> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The key is what the value is stored under; renaming it loses earlier choices and brings
        // back the 720 default.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("resolution_value", 720);
    }
}
