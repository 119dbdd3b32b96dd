/*
 * Reads the default display's real pixel size and density into a DisplayInfo.
 */
package view.inflate;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class WindowKt {
   public static final DisplayInfo displayInfo(WindowManager $this$displayInfo) {
      Intrinsics.checkParameterIsNotNull($this$displayInfo, "$this$displayInfo");
      DisplayMetrics metrics = new DisplayMetrics();
      // getRealMetrics gives the full physical size, including areas taken by system decorations.
      $this$displayInfo.getDefaultDisplay().getRealMetrics(metrics);
      return new DisplayInfo(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
   }
}
