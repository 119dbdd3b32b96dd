/*
 * Reacts to a rewarded ad load that the trim screen started with a request type. Only type 2, the
 * type WatermarkUnlockListener asks for, does more than log. For that type, a successful load
 * dismisses the loading dialog and shows the ad with the activity's show callback, and a failed
 * load grants the watermark removal without an ad.
 */
package app.trim;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import app.core.lib.common.ui.Toaster;
import app.di.StringIds;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAdLoadCallback extends RewardedAdLoadCallback {

  public final TrimVideoActivity activity;

  public final int requestedType;

  public RewardAdLoadCallback(TrimVideoActivity trimVideoActivity, int i) {

    this.activity = trimVideoActivity;

    this.requestedType = i;

  }

  @Override
  public void onRewardedAdFailedToLoad(int i) {

    Log.e("RewardADTest", "onRewardedAdFailedToLoad");
    // The free removal needs a live progress dialog. The dialog is dismissed, the watermark layout
    // hidden, the removed flag set and a remove-for-free toast shown.
    if (requestedType == 2 && activity.progressDialog != null) {
      activity.progressDialog.dismiss();
      TrimVideoActivity.getAddWatermarkLayout(activity).setVisibility(View.GONE);
      TrimVideoActivity.setWatermarkRemoved(activity, true);
      TrimVideoActivity trimVideoActivity = activity;
      Toaster.makeText(trimVideoActivity, trimVideoActivity.getResources().getString(StringIds.remove_forfree), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onRewardedAdLoaded() {

    Log.e("RewardADTest", "onRewardedAdLoaded");
    if (requestedType == 2) {
      // The dialog is dismissed only if present, but the ad is shown either way.
      if (activity.progressDialog != null) {
        activity.progressDialog.dismiss();
      }
      Analytics.getInstance().logEvent("offical_watermark_ads_show");
      RewardedAd rewardedAd = TrimVideoActivity.getRewardedAd(activity);
      TrimVideoActivity trimVideoActivity = activity;
      rewardedAd.show(trimVideoActivity, TrimVideoActivity.getRewardedCallback(trimVideoActivity));
    }
  }
}
