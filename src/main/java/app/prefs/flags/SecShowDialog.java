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
 * Koin definition for the "sec_show_dialog" boolean setting from the shared RxkPrefs; it
 * reads false until something stores a value under the key.
 */
public final class SecShowDialog extends Lambda<Pref<Boolean>> implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
    public static final SecShowDialog instance = new SecShowDialog();

    public SecShowDialog() {
        super(2);
    }

    @Override
    public final Pref<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("sec_show_dialog", false);
    }
}
