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
 * Koin definition for the "prices" string setting; the default is an empty string, so readers must
 * treat empty as nothing stored.
 */
public final class Prices extends Lambda<ControlsNotificationSetting<String>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<String>> {
    public static final Prices instance = new Prices();

    public Prices() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("prices", "");
    }
}
