package app.prefs.flags;

import android.content.ComponentCallbacks;
import g.f.a.Function0;
import g.f.b.Lambda;
import j.b.a.a.a.a_2;
import j.b.c.h.Qualifier;
import g.f.b.Reflection;
import app.core.settings.ControlsNotificationSetting;

/**
 * Lazy provider with the same behaviour as PrefsFactory; it resolves a ControlsNotificationSetting
 * by qualifier on each invoke, using the component's Koin instance.
 */
public final class PrefsFactoryCopy extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_bindSetting;
    public final Function0 $defaultParameters;

    public PrefsFactoryCopy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 zeroArgAction) {
        super(0);
        this.$this_bindSetting = componentCallbacks;
        this.$qualifier = qualifier;
        this.$defaultParameters = zeroArgAction;
    }

    // Looks the setting up through the Koin instance of this component.
    @Override
    public final Object invoke() {
        // The qualifier alone tells apart settings that share the ControlsNotificationSetting
        // type, so it must match a registered definition.
        return a_2.a(this.$this_bindSetting).b().a(Reflection.a(ControlsNotificationSetting.class), this.$qualifier, this.$defaultParameters);
    }
}
