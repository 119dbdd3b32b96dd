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
 * Koin definition for the "dark_mode_automatic_end" string setting; it defaults to "8:00", and its
 * hour has no leading zero, unlike "20:00".
 */
public final class DarkModeAutomaticEnd extends Lambda<ControlsNotificationSetting<String>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<String>> {
    public static final DarkModeAutomaticEnd instance = new DarkModeAutomaticEnd();

    public DarkModeAutomaticEnd() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("dark_mode_automatic_end", "8:00");
    }
}
