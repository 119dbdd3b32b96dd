/*
 * Self-rescheduling runnable that keeps the floating window's label showing the recording's
 * elapsed time. The time is read from the background service and formatted through
 * EventNameMapper.
 */
package app.shortcut.images;

import app.analytics.EventNameMapper;
import com.selnemex.core.floatwindow.FloatWindowController;
import com.afollestad.recorder.engine.service.MainServiceBg;
import com.selnemex.recorder.ui.main.MainActivity;

public final class StatusPollTask implements Runnable {
   public final MainActivity activity;

   // Refreshes the float window status and reschedules itself every 500 ms.
   @Override
   public void run() {
      // The result of this first read is discarded. The label uses the second read below.
      MainServiceBg.Companion.getElapsedSeconds();
      FloatWindowController controller = MainActivity.access$getFloatWindowController$p(this.activity);
      if (controller != null) {
         controller.setText(EventNameMapper.formatDuration(MainServiceBg.Companion.getElapsedSeconds()));
      }

      // The repost happens even when the controller is null, so the loop continues until this
      // runnable is removed from the activity's handler.
      MainActivity.access$getHandler$p(this.activity).postDelayed((Runnable)this, 500L);
   }

   public StatusPollTask(MainActivity activity) {
      super();
      this.activity = activity;
   }
}
