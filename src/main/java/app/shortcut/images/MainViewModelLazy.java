package app.shortcut.images;

import com.selnemex.recorder.ui.main.MainViewModel;

/**
 * Lazy view model provider: fetches MainViewModel scoped to the given owner with the given
 * qualifier and parameters.
 */
public final class MainViewModelLazy extends g.f.b.k_2 implements g.f.a.a_2 {

    public final b.p.k_2 owner;
    public final j.b.c.h.a_2 qualifier;
    public final g.f.a.a_2 parameters;

    public MainViewModelLazy(
            b.p.k_2 owner, j.b.c.h.a_2 qualifier, g.f.a.a_2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final b.p.B invoke() {
        b.p.k_2 owner = this.owner;
        j.b.c.h.a_2 qualifier = this.qualifier;
        g.f.a.a_2 parameters = this.parameters;
        // Scoping to the owner means repeated calls for the same owner return its existing view
        // model.
        return j.b.b.a.b.a.a_2.a(owner, g.f.b.w.a(MainViewModel.class), qualifier, parameters);
    }
}
