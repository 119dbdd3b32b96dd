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
 * Resolves the boolean setting under key "stop_on_screen_off" from the receiver's SettingsStore;
 * unlike the float flag, it reads true until something stores another value.
 */
public final class StopOnScreenOffSetting extends Lambda implements Function2<b_2, a_2, ControlsNotificationSetting<Boolean>> {
    public final static StopOnScreenOffSetting INSTANCE = new StopOnScreenOffSetting();

    public StopOnScreenOffSetting() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Boolean> invoke(b_2 $receiver, a_2 it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Both checks run before this lookup, so a null receiver or argument fails before any
        // store is touched.
        return ((SettingsStore) $receiver.a(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null))
                .getSetting("stop_on_screen_off", true);
    }
}
