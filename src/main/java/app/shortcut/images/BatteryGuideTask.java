/*
 * Opens the battery guide permission screen from the main activity when its stored once-open flag
 * is set.
 */
package app.shortcut.images;

import android.content.Context;
import android.content.Intent;

import app.di.AppState;
import com.afollestad.recorder.engine.permission.BatteryGuidePermissionActivity;
import com.selnemex.recorder.ui.main.MainActivity;

public final class BatteryGuideTask implements Runnable {
   public final MainActivity activity;

   @Override
   public final void run() {
      // Nothing happens when the flag reads false. This task does not clear the flag itself.
      if ((Boolean)this.activity.getOnceOpenMainBattery().get()) {
         // The lock is set before the launch. If startActivity throws, the lock is cleared again,
         // so a failed launch does not leave AppState locked.
         AppState.INSTANCE.setLocked(true);

         try {
            this.activity.startActivity((new Intent(this.activity, BatteryGuidePermissionActivity.class)).putExtra("set_new_slogan", 1));
         } catch (Exception e) {
            AppState.INSTANCE.setLocked(false);
         }
      }

   }

   public BatteryGuideTask(MainActivity activity) {
      super();
      this.activity = activity;
   }
}
