/*
 * Receives the rewarded ad's show events for the trim screen. Every event is logged, and only
 * earning the reward changes any state.
 */
package app.trim;

import android.util.Log;
import android.view.View;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class RewardAdCallbackImpl extends RewardedAdCallback {

  public final TrimVideoActivity activity;

  public RewardAdCallbackImpl(TrimVideoActivity trimVideoActivity) {

    this.activity = trimVideoActivity;

  }

  @Override
  public void onRewardedAdClosed() {

    Log.e("RewardADTest", "onRewardedAdClosed");
  }

  @Override
  public void onRewardedAdFailedToShow(int i) {

    Log.e("RewardADTest", "onRewardedAdFailedToShow");
  }

  @Override
  public void onRewardedAdOpened() {

    Log.e("RewardADTest", "onRewardedAdOpened");
  }

  @Override
  public void onUserEarnedReward(RewardItem rewardItem) {

    Log.e("RewardADTest", "onUserEarnedReward");
    // When the reward is earned and the add-watermark layout exists, the layout is hidden and the
    // activity is marked as having its watermark removed. Without the layout, neither happens.
    if (TrimVideoActivity.getAddWatermarkLayout(activity) != null) {
      TrimVideoActivity.getAddWatermarkLayout(activity).setVisibility(View.GONE);
      TrimVideoActivity.setWatermarkRemoved(activity, true);
    }
  }
}
