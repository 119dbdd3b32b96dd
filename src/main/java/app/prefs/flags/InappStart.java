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
 * Koin definition for the "inapp_start" long setting; its default is -1L, not 0, so readers can
 * tell when nothing has been stored.
 */
public final class InappStart extends Lambda<ControlsNotificationSetting<Long>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Long>> {
    public static final InappStart instance = new InappStart();

    public InappStart() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Long> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("inapp_start", -1L);
    }
}
