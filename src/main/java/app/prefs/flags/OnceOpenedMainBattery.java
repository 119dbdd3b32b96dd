package app.prefs.flags;

import app.core.settings.ControlsNotificationSetting;
import app.core.settings.SettingsStore;
import g.f.a.Function2;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import g.f.b.Reflection;
import j.b.c.g.DefinitionParameters;
import j.b.c.j.Scope;

/**
 * Koin definition for the "once_opened_main_battery" boolean setting; it is kept apart from
 * "once_opened", and both default to false.
 */
public final class OnceOpenedMainBattery extends Lambda<ControlsNotificationSetting<Boolean>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Boolean>> {
    public static final OnceOpenedMainBattery instance = new OnceOpenedMainBattery();

    public OnceOpenedMainBattery() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("once_opened_main_battery", false);
    }
}
