/*
 * Supplies the inapp_prices setting to Koin as a String Pref, resolving RxkPrefs from the scope
 * and passing the key with an empty string as the default.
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

public final class InappPrices extends Lambda<Pref<String>> implements Function2<Scope, DefinitionParameters, Pref<String>> {
    public static final InappPrices instance = new InappPrices();

    public InappPrices() {
        super(2);
    }

    @Override
    public final Pref<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Prices makes the same call with the key prices, and nothing here links the two values.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("inapp_prices", "");
    }
}
