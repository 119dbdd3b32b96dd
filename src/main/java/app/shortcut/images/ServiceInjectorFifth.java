package app.shortcut.images;

import android.content.ComponentCallbacks;

import app.settings.ControlsNotificationSetting;
import g.f.a.Function0;
import g.f.b.Lambda;
import g.f.b.Reflection;
import j.b.a.a.a.ComponentCallbackExtKt;
import j.b.c.h.Qualifier;

/**
 * Deferred Koin lookup of ControlsNotificationSetting for the captured component. The instance is
 * obtained only when invoke runs.
 */
public final class ServiceInjectorFifth extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ServiceInjectorFifth(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).b().a(Reflection.a(ControlsNotificationSetting.class), qualifier, function0);
    }
}
