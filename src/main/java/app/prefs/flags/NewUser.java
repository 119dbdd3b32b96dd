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
 * Koin definition for the "new_user" boolean setting; unlike most flags here its default is true,
 * so a fresh install reads as a new user.
 */
public final class NewUser extends Lambda<ControlsNotificationSetting<Boolean>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Boolean>> {
    public static final NewUser instance = new NewUser();

    public NewUser() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("new_user", true);
    }
}
