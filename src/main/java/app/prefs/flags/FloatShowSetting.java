package app.prefs.flags;

import app.player.prefs.ControlsNotificationSetting;
import app.player.prefs.SettingsStore;
import j.b.c.g.a_2;
import j.b.c.j.b_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the boolean setting under key "floatshow" from the SettingsStore that the receiver
 * supplies; it reads false until something stores another value.
 */
public final class FloatShowSetting extends Lambda implements Function2<b_2, a_2, ControlsNotificationSetting<Boolean>> {
    public final static FloatShowSetting INSTANCE = new FloatShowSetting();

    public FloatShowSetting() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Boolean> invoke(b_2 $receiver, a_2 it) {

        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Fetches the shared SettingsStore through the receiver, so this lookup needs a
        // SettingsStore to be registered there already.
        return ((SettingsStore) $receiver.a(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null))
                .getSetting("floatshow", false);
    }
}
