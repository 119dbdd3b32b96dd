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
 * Koin definition for the "record_kill" boolean setting from the shared SettingsStore; it reads
 * false until something stores a value under the key.
 */
public final class RecordKill extends Lambda<ControlsNotificationSetting<Boolean>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Boolean>> {
    public static final RecordKill instance = new RecordKill();

    public RecordKill() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("record_kill", false);
    }
}
