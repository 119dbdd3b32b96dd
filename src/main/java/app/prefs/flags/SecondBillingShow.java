/*
 * Supplies the second_billing_show setting to Koin, resolving RxkPrefs from the scope and
 * returning the boolean Pref for that key with a false default.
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

public final class SecondBillingShow extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public static final SecondBillingShow instance = new SecondBillingShow();

    public SecondBillingShow() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only this key string sets it apart from first_billing_show and third_billing_show, so
        // copying the class without changing the key would give two definitions the same key.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("second_billing_show", false);
    }
}
