/*
 * Shows or hides a view inside RemoteViews by id.
 */
package view.inflate;

import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibility {
   public static final void setVisible(RemoteViews $this$setViewVisibility, int id, boolean show) {
      Intrinsics.checkParameterIsNotNull($this$setViewVisibility, "$this$setViewVisibility");
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its layout space.
      $this$setViewVisibility.setViewVisibility(id, show?0:8);
   }
}
