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
 * Koin definition for the "record_times" long setting from the shared SettingsStore; its default
 * is 0L when nothing has been stored.
 */
public final class RecordTimes extends Lambda<ControlsNotificationSetting<Long>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Long>> {
    public static final RecordTimes instance = new RecordTimes();

    public RecordTimes() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Long> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("record_times", 0L);
    }
}
