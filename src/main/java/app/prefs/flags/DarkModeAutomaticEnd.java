/*
 * Supplies the dark_mode_automatic_end setting to Koin as a String Pref, taking RxkPrefs from the
 * scope and passing the key with the default "8:00".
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

public final class DarkModeAutomaticEnd extends Lambda<Pref<String>> implements Function2<Scope, DefinitionParameters, Pref<String>> {
    public static final DarkModeAutomaticEnd instance = new DarkModeAutomaticEnd();

    public DarkModeAutomaticEnd() {
        super(2);
    }

    @Override
    public final Pref<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The default is text, not a number, so the String overload of a is chosen and any reader
        // gets the value as a string.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("dark_mode_automatic_end", "8:00");
    }
}
