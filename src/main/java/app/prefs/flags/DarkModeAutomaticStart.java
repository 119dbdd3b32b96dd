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
 * Koin definition for the "dark_mode_automatic_start" string setting; it defaults to "20:00",
 * stored as text in hour:minute form.
 */
public final class DarkModeAutomaticStart extends Lambda<ControlsNotificationSetting<String>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<String>> {
    public static final DarkModeAutomaticStart instance = new DarkModeAutomaticStart();

    public DarkModeAutomaticStart() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("dark_mode_automatic_start", "20:00");
    }
}
