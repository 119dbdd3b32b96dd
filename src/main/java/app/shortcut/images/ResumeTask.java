package app.shortcut.images;

import android.util.Log;

import app.billing.BillingManager;
import app.overlay.OverlayController;
import com.selnemex.recorder.ui.main.MainActivity;

/**
 * Work run on resume: billing setup, then the storage text and the float ball restore.
 */
public final class ResumeTask implements Runnable {
   public final MainActivity activity;

   @Override
   public final void run() {
         // A new BillingManager replaces any earlier one on every run.
         MainActivity.access$setRecorderHolder$p(activity, new BillingManager(this.activity));
         BillingManager billingManager = MainActivity.access$getRecorderHolder$p(this.activity);
         if (billingManager != null) {
            billingManager.startSubsSetup(1);
         }

         MainActivity.access$updateStorageInfo(this.activity);
         Log.d("pppp", "onresume showBall: " + ((Boolean)MainActivity.access$isKilledWhenRecording(this.activity).get()).booleanValue());
         // The float is shown only when the overlay is not already running and the stored flag
         // says the app was killed while recording.
         if (!OverlayController.running && (Boolean)MainActivity.access$isKilledWhenRecording(this.activity).get()) {
            this.activity.getViewModel().showFloat();
         }

   }

   public ResumeTask(MainActivity activity) {
      super();
      this.activity = activity;
   }
}
