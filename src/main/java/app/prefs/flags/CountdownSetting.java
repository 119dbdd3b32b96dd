/*
 * Gives Koin the countdown setting as a Pref<Integer>: each run fetches the RxkPrefs store from
 * the scope and passes it the key with a default of 3.
 */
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
 * Koin definition for the "countdown" setting from the shared settings store; the seconds counted down before a recording starts.
 */
public final class CountdownSetting extends Lambda<Pref<Integer>> implements Function2<Scope, DefinitionParameters, Pref<Integer>> {
    public static final CountdownSetting INSTANCE = new CountdownSetting();

    public CountdownSetting() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public final Pref<Integer> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Without a qualifier or parameters, this resolves the unnamed RxkPrefs definition. The
        // default of 3 applies while the key holds no stored value.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("countdown", 3);
    }
}
