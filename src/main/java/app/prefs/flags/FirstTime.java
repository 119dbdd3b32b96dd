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
 * Koin definition for the "first_time" long setting; the default is 0L, which readers see when no
 * value has been stored yet.
 */
public final class FirstTime extends Lambda<ControlsNotificationSetting<Long>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Long>> {
    public static final FirstTime instance = new FirstTime();

    public FirstTime() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Long> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("first_time", 0L);
    }
}
