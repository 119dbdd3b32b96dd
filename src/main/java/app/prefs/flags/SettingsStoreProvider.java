package app.prefs.flags;

import android.content.Context;
import com.afollestad.rxkprefs.RxkPrefs;
import com.afollestad.rxkprefs.RxkPrefsKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the RxkPrefs named "settings" from the Context that the receiver supplies; the flag
 * lookups in this package fetch their store through the same receiver.
 */
public final class SettingsStoreProvider extends Lambda<RxkPrefs> implements Function2<Scope, DefinitionParameters, RxkPrefs> {
    public final static SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    public SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final RxkPrefs invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The trailing 4 and null look like a default-argument mask, so the factory fills in a
        // default for one parameter not passed here.
        return RxkPrefsKt.rxkPrefs$default((Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "settings", 0, 4, null);
    }
}
