package app.recorder.floating;

/**
 * Close callback that does nothing.
 */
public final class EmptyCloseListener implements c.h.a.a.a_2.b_2 {
    public static final EmptyCloseListener INSTANCE = new EmptyCloseListener();

    public EmptyCloseListener() {
    }

    @Override
    public final void a() {
    }
}
