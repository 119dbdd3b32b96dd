/*
 * Supplies the first_time setting to Koin as a Long Pref, taking RxkPrefs from the scope and
 * passing the key with a default of 0L.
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

public final class FirstTime extends Lambda<Pref<Long>> implements Function2<Scope, DefinitionParameters, Pref<Long>> {
    public static final FirstTime instance = new FirstTime();

    public FirstTime() {
        super(2);
    }

    @Override
    public final Pref<Long> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The L suffix is required, because a plain 0 would pick the int overload and return a
        // Pref<Integer> that no longer matches the declared return type.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("first_time", 0L);
    }
}
