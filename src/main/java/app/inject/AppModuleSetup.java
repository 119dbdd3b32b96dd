package app.inject;

import com.selnemex.recorder.App;

import g.f.b.v;
import g.p;

import java.util.List;

public final class AppModuleSetup extends g.f.b.k_2 implements g.f.a.b_2 {
    public final App $app;
    public final v $holder;

    public AppModuleSetup(App app, v holder) {
        super(1);
        this.$app = app;
        this.$holder = holder;
    }

    @Override
    public Object a(Object obj) {
        invoke((j.b.c.b_2) obj);
        return p.a;
    }

    public final void invoke(j.b.c.b_2 $receiver) {
        g.f.b.j_2.b($receiver, "$receiver");
        j.b.a.a.b.c_2.a($receiver, null, 1, null);
        j.b.a.a.b.c_2.a($receiver, this.$app);
        j.b.c.a.a_2.a().a((List) this.$holder.a);
    }
}
