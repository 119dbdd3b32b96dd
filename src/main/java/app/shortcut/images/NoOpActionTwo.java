/*
 * Kotlin Function0 whose body is empty, so invoke only returns Unit. One INSTANCE is shared by
 * every caller.
 */
package app.shortcut.images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionTwo extends Lambda implements Function0 {
   public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

   @Override
   public Object invoke() {
      this.invokeBody();
      return Unit.INSTANCE;
   }

   public final void invokeBody() {
   }

   public NoOpActionTwo() {
      super(0);
   }
}
