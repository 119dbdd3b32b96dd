/*
 * One-argument Kotlin function shared through INSTANCE for a view click. The clicked view is
 * ignored, and recording is started through the current MainActivity's view model.
 */
package app.shortcut.images;

import android.view.View;

import com.selnemex.recorder.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarClickAction extends Lambda implements Function1 {
   public static final ToolbarClickAction INSTANCE = new ToolbarClickAction();

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      MainActivity activity = MainActivity.companion.getInstance();
      // When no activity instance is registered, the click does nothing.
      if (activity != null) {
         activity.getViewModel().startRecording();
      }

   }

   public ToolbarClickAction() {
      super(1);
   }
}
