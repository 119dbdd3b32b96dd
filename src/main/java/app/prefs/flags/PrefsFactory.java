package app.prefs.flags;

import android.content.ComponentCallbacks;
import g.f.a.Function0;
import g.f.b.Lambda;
import j.b.a.a.a.a_2;
import j.b.c.h.Qualifier;
import g.f.b.Reflection;
import app.core.settings.ControlsNotificationSetting;

/**
 * Lazy provider that resolves a ControlsNotificationSetting only when invoked; the qualifier
 * selects which registered setting is returned, since all of them share one type.
 */
public final class PrefsFactory extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_bindSetting;
    public final Function0 $defaultParameters;

    public PrefsFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 zeroArgAction) {
        super(0);
        this.$this_bindSetting = componentCallbacks;
        this.$qualifier = qualifier;
        this.$defaultParameters = zeroArgAction;
    }

    // Looks the setting up through the Koin instance of this component.
    @Override
    public final Object invoke() {
        // The lookup is by type plus qualifier, so a missing or wrong qualifier gives an ambiguous
        // or failed resolution.
        return a_2.a(this.$this_bindSetting).b().a(Reflection.a(ControlsNotificationSetting.class), this.$qualifier, this.$defaultParameters);
    }
}
