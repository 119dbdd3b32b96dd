/*
 * Relays AdMob rewarded-video callbacks to the adapter's listener, when one is set, and records
 * each event with Analytics under the adapter's placement and ad unit; the load and failure
 * callbacks also stop the adapter's timeout and clear its loadStartTime.
 */
package ads.networks;

import ads.Logger;
import analytics.tracking.Analytics;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobRewardListener implements RewardedVideoAdListener {
	public final AdmobRewardAdapter adapter;

	public AdmobRewardListener(AdmobRewardAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		// Assumes the SDK passes a non-null reward item.
		Logger.log("onRewarded "+rewardItem.getType());
		if(adapter.listener!=null) adapter.listener.onReward(adapter);
		Analytics.getInstance().track(adapter.placement,adapter.adUnitId, "AdmobReward", "REWARD");
	}

	@Override
	public void onRewardedVideoAdClosed() {
		Logger.log("onRewardedVideoAdClosed");
		if(adapter.listener!=null) adapter.listener.onAdClosed(adapter);
		Analytics.getInstance().track(adapter.placement,adapter.adUnitId, "AdmobReward", "CLOSED");
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		if(adapter.listener!=null) adapter.listener.onError("ErrorCode: "+errorCode);
		// Stops the timeout started in load, then zeroes loadStartTime so a later loaded callback
		// reports no load time for this attempt.
		adapter.stopTimeout();
		adapter.loadStartTime=0;
		// The code is appended to the event name, so error code 3 is tracked as "ERROR3".
		Analytics.getInstance().track(adapter.placement,adapter.adUnitId, "AdmobReward", "ERROR"+errorCode);
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		Logger.log("onRewardedVideoAdLeftApplication");
		if(adapter.listener!=null) adapter.listener.onLeftApplication(adapter);
		Analytics.getInstance().track(adapter.placement,adapter.adUnitId, "AdmobReward", "LEFT");
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		Logger.log("onRewardedVideoAdLoaded");
		adapter.stopTimeout();
		adapter.loadedTime=System.currentTimeMillis();
		if(adapter.listener!=null) adapter.listener.onAdLoaded(adapter);
		// Load time is the gap in milliseconds, e.g. start 1000 and loaded 3500 send "2500"; a
		// zero start, cleared by an earlier load or failure callback, skips the event.
		if(adapter.loadStartTime!=0) Analytics.getInstance().trackEvent("AdmobRewardLoadTime",""+(adapter.loadedTime-adapter.loadStartTime));
		adapter.loadStartTime=0;
		Analytics.getInstance().track(adapter.placement,adapter.adUnitId, "AdmobReward", "LOAD");
	}

	@Override
	public void onRewardedVideoAdOpened() {
		Logger.log("onRewardedVideoAdOpened");
		// Opening and completion are only tracked; the listener is not told.
		Analytics.getInstance().track(adapter.placement,adapter.adUnitId, "AdmobReward", "SHOW");
	}

	@Override
	public void onRewardedVideoCompleted() {
		Logger.log("onRewardedVideoCompleted");
		Analytics.getInstance().track(adapter.placement,adapter.adUnitId, "AdmobReward", "COMPLETE");
	}

	@Override
	public void onRewardedVideoStarted() {
		Logger.log("onRewardedVideoStarted");
	}

}
