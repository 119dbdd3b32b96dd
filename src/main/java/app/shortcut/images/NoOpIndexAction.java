/*
 * Shared do-nothing Function1 over an index: invoke unboxes the Number to an int, passes it to an
 * empty method and returns Unit.
 */
package app.shortcut.images;

public final class NoOpIndexAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpIndexAction ignoreIndexAction = new NoOpIndexAction();

    public NoOpIndexAction() {
        super(1);
    }

    @Override
    public Object invoke(Object index) {
        // An argument that is not a Number fails this cast.
        onIndexSelected(((Number) index).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void onIndexSelected(int i) {
    }
}
