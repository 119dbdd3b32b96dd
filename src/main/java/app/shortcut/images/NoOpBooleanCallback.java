package app.shortcut.images;

/**
 * Shared stateless callback that ignores the boolean it receives.
 */
public final class NoOpBooleanCallback implements c.r.a.d.a_2 {
   public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

   @Override
   public final void a(boolean b) {
   }
}
