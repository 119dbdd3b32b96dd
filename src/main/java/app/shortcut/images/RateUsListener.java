/*
 * Rate dialog listener for the settings screen that logs show, later and per-star rating events.
 * Any rating sets the activity's has-rated flag. Five stars opens the app's store page through
 * ShareUtils with the activity's package name. Every other value opens the feedback dialog
 * instead.
 */
package app.shortcut.images;

import android.app.Activity;
import android.os.Bundle;

import app.analytics.Analytics;
import app.rating.RateDialog;
import app.share.ShareUtils;
import com.selnemex.recorder.ui.main.MainActivity;

public final class RateUsListener implements RateDialog.Listener {
   public final MainActivity activity;

   @Override
   public void onShow() {
      Analytics.Instance.get().logEvent("setting_rateus_show");
   }

   @Override
   public void onLaterClick() {
      Analytics.Instance.get().logEvent("setting_rateus_later_click");
   }

   @Override
   public void onRate(int ratingValue) {
      // The flag is set before the branch, so a rating that ends in feedback still counts as
      // rated. VipPromptTask reads this flag and skips the second rating prompt once it is true.
      this.activity.getHasRateUs().set(true);
      // A rating of 5 opens the store page and returns early. Ratings 1 to 4 fall through to
      // showFeedbackDialog(false), as does any other value, which also logs no event.
      switch (ratingValue) {
         case 1:
            Analytics.Instance.get().logEvent("setting_rateus_rate_click_1");
            break;
         case 2:
            Analytics.Instance.get().logEvent("setting_rateus_rate_click_2");
            break;
         case 3:
            Analytics.Instance.get().logEvent("setting_rateus_rate_click_3");
            break;
         case 4:
            Analytics.Instance.get().logEvent("setting_rateus_rate_click_4");
            break;
         case 5:
            Analytics.Instance.get().logEvent("setting_rateus_rate_click_5");
            ShareUtils.INSTANCE.rateApp(this.activity, this.activity.getPackageName());
            return;
      }

      this.activity.showFeedbackDialog(false);
   }

   public RateUsListener(MainActivity activity) {
      super();
      this.activity = activity;
   }
}
