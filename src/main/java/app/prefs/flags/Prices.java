/*
 * Supplies the prices setting to Koin as a String Pref, taking RxkPrefs from the scope and passing
 * the key with an empty-string default.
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

public final class Prices extends Lambda<Pref<String>> implements Function2<Scope, DefinitionParameters, Pref<String>> {
    public static final Prices instance = new Prices();

    public Prices() {
        super(2);
    }

    @Override
    public final Pref<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The null qualifier and null parameters make Koin return its unqualified RxkPrefs
        // definition, the same call shape inapp_prices uses.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("prices", "");
    }
}
