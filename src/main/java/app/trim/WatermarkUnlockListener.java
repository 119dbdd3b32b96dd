/*
 * Handles the unlock choice in the watermark dialog by putting a rewarded ad in front of the user.
 * When offline, it shows a network error toast. When no ad is ready, it shows a loading dialog and
 * asks the activity to load one with type 2, so RewardAdLoadCallback shows the ad when it arrives.
 * Otherwise it shows the loaded ad at once. The watermark dialog is dismissed in every case.
 */
package app.trim;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import app.analytics.NetworkState;
import app.core.lib.common.ui.Toaster;
import app.di.StringIds;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class WatermarkUnlockListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public final androidx.appcompat.app.AlertDialog dialog;

  public WatermarkUnlockListener(TrimVideoActivity trimVideoActivity,
      androidx.appcompat.app.AlertDialog watermarkDialog) {
    this.activity = trimVideoActivity;

    this.dialog = watermarkDialog;

  }

  @Override
  public void onClick(View v) {

    Analytics.getInstance().logEvent("offical_watermark_promote_unlock_click");
    if (!NetworkState.isOnline()) {
      TrimVideoActivity trimVideoActivity = activity;
      Toaster.makeText(trimVideoActivity, trimVideoActivity.getResources().getString(StringIds.network_error), Toast.LENGTH_SHORT).show();
    } else if (TrimVideoActivity.getRewardedAd(activity) == null || !TrimVideoActivity.getRewardedAd(activity).isLoaded()) {
      // The progress dialog is stored on the activity so RewardAdLoadCallback can dismiss it when
      // the load succeeds or fails. Making it non-cancelable keeps back presses and outside taps
      // from closing it early.
      activity.progressDialog = new ProgressDialog(activity);
      activity.progressDialog
          .setMessage(activity.getResources().getString(StringIds.loading_ads));
      activity.progressDialog.setCancelable(false);
      activity.progressDialog.show();
      TrimVideoActivity.loadRewardedAd(activity, 2);
    } else {
      Analytics.getInstance().logEvent("offical_watermark_ads_show");
      RewardedAd rewardedAd = TrimVideoActivity.getRewardedAd(activity);
      TrimVideoActivity trimVideoActivity2 = activity;
      rewardedAd.show(trimVideoActivity2, TrimVideoActivity.getRewardedCallback(trimVideoActivity2));
    }
    dialog.dismiss();
  }
}
