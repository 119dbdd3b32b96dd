package app.prefs.flags;

import android.content.Context;
import app.player.prefs.SettingsStore;
import app.player.prefs.SettingsStoreFactory;
import j.b.c.g.a_2;
import j.b.c.j.b_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the SettingsStore named "settings" from the Context that the receiver supplies; the flag
 * lookups in this package fetch their store through the same receiver.
 */
public final class SettingsStoreProvider extends Lambda implements Function2<b_2, a_2, SettingsStore> {
    public final static SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    public SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final SettingsStore invoke(b_2 $receiver, a_2 it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The trailing 4 and null look like a default-argument mask, so the factory fills in a
        // default for one parameter not passed here.
        return SettingsStoreFactory.create((Context) $receiver.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), "settings", 0, 4, null);
    }
}
