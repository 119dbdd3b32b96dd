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
 * Koin definition for the "adv_recomm" boolean setting from the shared RxkPrefs; its default
 * is false and the key is used as written.
 */
public final class AdvRecomm extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public static final AdvRecomm instance = new AdvRecomm();

    public AdvRecomm() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("adv_recomm", false);
    }
}
