/*
 * Runs the block on the receiver only when the condition holds, and returns the receiver either
 * way so calls can be chained.
 */
package view.inflate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntentExtrasBuilder {
   public static final <T> T applyIf(T $this$applyIf, boolean condition, Function1<? super T, Unit> block) {
      Intrinsics.checkParameterIsNotNull(block, "block");
      if (condition) {
         block.invoke($this$applyIf);
      }

      return $this$applyIf;
   }
}
