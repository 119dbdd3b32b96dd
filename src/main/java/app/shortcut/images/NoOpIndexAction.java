package app.shortcut.images;

/**
 * Index callback that does nothing, passed wherever a listener argument is required.
 */
public final class NoOpIndexAction extends g.f.b.k_2 implements g.f.a.b_2 {
    public static final NoOpIndexAction ignoreIndexAction = new NoOpIndexAction();

    public NoOpIndexAction() {
        super(1);
    }

    @Override
    public Object a(Object index) {
        onIndexSelected(((Number) index).intValue());
        return g.p.a;
    }

    public final void onIndexSelected(int i) {
    }
}
