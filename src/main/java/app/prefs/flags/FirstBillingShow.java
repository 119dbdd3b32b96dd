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
 * Koin definition for the "first_billing_show" boolean setting; it is the first of three billing
 * flags, and each one defaults to false.
 */
public final class FirstBillingShow extends Lambda<ControlsNotificationSetting<Boolean>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Boolean>> {
    public static final FirstBillingShow instance = new FirstBillingShow();

    public FirstBillingShow() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Boolean> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("first_billing_show", false);
    }
}
