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
 * Koin definition for the "second_billing_show" boolean setting, paired with the first and third
 * billing flags; its default is false.
 */
public final class SecondBillingShow extends Lambda<ControlsNotificationSetting<Boolean>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Boolean>> {
    public static final SecondBillingShow instance = new SecondBillingShow();

    public SecondBillingShow() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("second_billing_show", false);
    }
}
