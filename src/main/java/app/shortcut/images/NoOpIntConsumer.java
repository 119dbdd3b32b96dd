/*
 * Shared single-argument function that unboxes its argument as a Number and then does nothing with
 * it, always returning Unit.
 */
package app.shortcut.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumer extends Lambda implements Function1 {
   public static final NoOpIntConsumer instance = new NoOpIntConsumer();

   public NoOpIntConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // A null or non-Number argument throws here, before the empty body is reached.
      this.handleIndex(((Number) value).intValue());
      return Unit.INSTANCE;
   }

   public final void handleIndex(int index) {
   }
}
