/*
 * Chooses which single prompt to show on the main screen: the first rating dialog, a second rating
 * dialog, or one of two VIP purchase screens. It first starts the in-app billing setup. It then
 * reads the activity's stored flags, record count and first-open time, together with AppState and
 * network status. The first rating dialog takes priority. Otherwise the else-if chain shows at
 * most one later prompt per run, and marks it shown so it is not repeated.
 */
package app.shortcut.images;

import android.content.Context;
import android.content.Intent;

import app.analytics.NetworkState;
import app.billing.BillingManager;
import app.di.AppState;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;
import com.selnemex.recorder.ui.main.MainActivity;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class VipPromptTask implements Runnable {
   public final MainActivity activity;

   @Override
   public final void run() {
      // Billing setup starts on every run, whichever prompt follows. A null manager skips it.
      BillingManager billingManager = MainActivity.access$getRecorderHolder$p(this.activity);
      if (billingManager != null) {
         billingManager.startInAppSetup(1);
      }

      // The first rating dialog needs all five conditions: a first recording done, the dialog not
      // yet shown, not locked, online, and the trial not over. If any of them fails, the later
      // prompts are tried instead.
      if (!(Boolean)this.activity.getFirstRecorder().get()
            || (Boolean)this.activity.getFirstFiveStar().get()
            || AppState.INSTANCE.isLocked()
            || !NetworkState.isOnline()
            || AppState.INSTANCE.isTrialOver()) {
         // 345600000 ms is four days, 432000000 ms is five days since the first open.
         if (!(Boolean)this.activity.getSecondFiveShowed().get()
               && !(Boolean)this.activity.getHasRateUs().get()
               && !AppState.INSTANCE.isLocked()
               && ((Number) this.activity.getRecordsTimes().get()).longValue() >= (long) 6
               && System.currentTimeMillis() - ((Number) this.activity.getFirstOpenTime().get()).longValue() >= (long) 345600000
               && NetworkState.isOnline()
               && !AppState.INSTANCE.isTrialOver()) {
            // Example: with 6 recordings and a first open four days ago, this branch wins over
            // both VIP screens. The shown flag is set before the dialog so it is not offered
            // twice.
            this.activity.getSecondFiveShowed().set(true);
            MainActivity.access$showRateDialog(this.activity, R.string.ir);
         } else if (((Number) this.activity.getRecordsTimes().get()).longValue() >= (long) 3
               && !App.Companion.getInstance().isVipUser()
               && !AppState.INSTANCE.isLocked()
               && NetworkState.isOnline()
               && !AppState.INSTANCE.isTrialOver()
               && !(Boolean)this.activity.getHasHDShowed().get()) {
            // The HD flag is set before the launch and reset if startActivity throws, so a failed
            // launch lets a later run try again. The billing screen receives vip_time 1.
            try {
               this.activity.getHasHDShowed().set(true);
               this.activity.startActivity((new Intent(this.activity, VipBIllingActivity.class)).putExtra("vip_time", 1));
            } catch (Exception e) {
               this.activity.getHasHDShowed().set(false);
            }
         } else if (!(Boolean)this.activity.getHasAdvanShowed().get()
               && ((Number) this.activity.getRecordsTimes().get()).longValue() >= (long) 8
               && System.currentTimeMillis() - ((Number) this.activity.getFirstOpenTime().get()).longValue() >= (long) 432000000
               && !App.Companion.getInstance().isVipUser()
               && !AppState.INSTANCE.isLocked()
               && NetworkState.isOnline()
               && !AppState.INSTANCE.isTrialOver()) {
            // Example: 8 recordings on day five, with the second rating and HD screens already
            // shown, reaches this branch. It uses the same set-then-reset pattern with vip_time 4.
            try {
               this.activity.getHasAdvanShowed().set(true);
               this.activity.startActivity((new Intent(this.activity, VipBIllingActivity.class)).putExtra("vip_time", 4));
            } catch (Exception e) {
               this.activity.getHasAdvanShowed().set(false);
            }

         }
      } else {
         // The flag is set after the dialog call, so it is marked only when showRateDialog returns
         // without throwing.
         MainActivity.access$showRateDialog(this.activity, R.string.ir);
         this.activity.getFirstFiveStar().set(true);
      }

   }

   public VipPromptTask(MainActivity activity) {
      super();
      this.activity = activity;
   }
}
