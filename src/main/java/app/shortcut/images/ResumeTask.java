package app.shortcut.images;

import android.util.Log;

import app.billing.BillingManager;
import app.overlay.OverlayController;
import com.selnemex.recorder.ui.main.MainActivity;

/**
 * Work run on resume: billing setup, then float window and float ball restore.
 */
public final class ResumeTask implements Runnable {
   public final MainActivity activity;

   @Override
   public final void run() {
         // A new BillingManager replaces any earlier one on every run.
         activity.setBillingManager(new BillingManager(this.activity));
         BillingManager billingManager = this.activity.getBillingManager();
         if (billingManager != null) {
            billingManager.startSubsSetup(1);
         }

         this.activity.showFloatWindowIfNeeded();
         Log.d("pppp", "onresume showBall: " + ((Boolean)this.activity.getFloatBallShown().get()).booleanValue());
         // The float is shown only when the overlay is not already running and the stored flag
         // says the ball was shown.
         if (!OverlayController.running && (Boolean)this.activity.getFloatBallShown().get()) {
            this.activity.getViewModel3().showFloat();
         }

   }

   public ResumeTask(MainActivity activity) {
      super();
      this.activity = activity;
   }
}
