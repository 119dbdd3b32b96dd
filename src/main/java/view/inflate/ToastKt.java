/*
 * Shows a long toast, replacing any toast this helper showed earlier.
 */
package view.inflate;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
   /**
    * The last toast shown; it is kept so the next call can cancel it and toasts do not queue up.
    */
   public static Toast currentToast;

   public static final void showToast(Context $this$toast, String message) {
      Intrinsics.checkParameterIsNotNull($this$toast, "$this$toast");
      Intrinsics.checkParameterIsNotNull(message, "message");
      Toast previous = currentToast;
      if (previous != null) {
         previous.cancel();
      }

      // Duration 1 is Toast.LENGTH_LONG.
      Toast toast = Toast.makeText($this$toast, message, 1);
      toast.show();
      currentToast = toast;
   }
}
