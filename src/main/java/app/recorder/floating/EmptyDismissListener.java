package app.recorder.floating;

/**
 * Dismiss callback that does nothing.
 */
public final class EmptyDismissListener implements c.h.a.a.a_2.b_2 {
    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    public EmptyDismissListener() {
    }

    @Override
    public final void a() {
    }
}
