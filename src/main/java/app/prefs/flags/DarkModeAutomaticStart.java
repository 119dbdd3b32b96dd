/*
 * Supplies the dark_mode_automatic_start setting to Koin as a String Pref, the counterpart of the
 * end setting, with RxkPrefs resolved from the scope and "20:00" as the default.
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

public final class DarkModeAutomaticStart extends Lambda<Pref<String>> implements Function2<Scope, DefinitionParameters, Pref<String>> {
    public static final DarkModeAutomaticStart instance = new DarkModeAutomaticStart();

    public DarkModeAutomaticStart() {
        super(2);
    }

    @Override
    public final Pref<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // As with the end setting, the value stays text here, and nothing in this class parses or
        // checks the string.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("dark_mode_automatic_start", "20:00");
    }
}
