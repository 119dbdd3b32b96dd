/*
 * Supplies the inapp_start setting to Koin as a Long Pref, taking RxkPrefs from the scope and
 * passing the key with -1L as the default.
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

public final class InappStart extends Lambda<Pref<Long>> implements Function2<Scope, DefinitionParameters, Pref<Long>> {
    public static final InappStart instance = new InappStart();

    public InappStart() {
        super(2);
    }

    @Override
    public final Pref<Long> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Unlike first_time and record_times, which default to 0L, this one defaults to -1L, and
        // the L suffix keeps the Long overload.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("inapp_start", -1L);
    }
}
