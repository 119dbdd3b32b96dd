package app.inject;

import android.content.ComponentCallbacks;

import app.common.prefs.ControlsNotificationSetting;

import g.f.b.w;

public final class LazyInjectH extends g.f.b.k_2 implements g.f.a.a_2 {
    public final ComponentCallbacks $this_inject;
    public final j.b.c.h.a_2 $qualifier;
    public final g.f.a.a_2 $parameters;

    public LazyInjectH(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return j.b.a.a.a.a_2.a(componentCallbacks).b().a(w.a(ControlsNotificationSetting.class), this.$qualifier, this.$parameters);
    }
}
