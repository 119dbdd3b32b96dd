package app.shortcut.images;

import g.Unit;
import g.f.a.Function1;
import g.f.b.Lambda;

/**
 * Shared callback that accepts an index and does nothing, for slots that need a handler.
 */
public final class NoOpIntConsumer extends Lambda implements Function1 {
   public static final NoOpIntConsumer instance = new NoOpIntConsumer();

   public NoOpIntConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // The value must be a Number or the cast throws.
      this.handleIndex(((Number) value).intValue());
      return Unit.a;
   }

   public final void handleIndex(int index) {
   }
}
