/*
 * Loads and shows an AdMob rewarded video for one placement; SDK callbacks reach an
 * AdmobRewardListener bound to this adapter, which updates its timing fields and notifies the
 * stored listener.
 */
package ads.networks;

import android.content.Context;
import android.view.View;

import ads.Logger;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class AdmobRewardAdapter extends AdBase {

	public RewardedVideoAd rewardedVideoAd;

	public AdmobRewardAdapter(Context ctx, String placement, String adUnitId) {
		super(ctx,placement, adUnitId);
		timeout=20000;
	}
	
	@Override
	public String getAdType() {
		return "adm_reward";
	}
	
	@Override
	public void load(Context ctx, int ttl, AdListener listener) {
		loadStartTime=System.currentTimeMillis();
		this.listener=listener;
		// Without a listener no ad is requested and no timeout starts, though the start time and
		// the null listener are already stored.
		if(listener==null) {
			Logger.warn("Not set listener!");
			return;
		}
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(ctx);
		rewardedVideoAd.setRewardedVideoAdListener(new AdmobRewardListener(this));
		rewardedVideoAd.loadAd(adUnitId,
				new AdRequest.Builder().build());
		startTimeout();
	}

	@Override
	public void onTimeout() {
		if(listener!=null) listener.onError("TIME_OUT");
	}

	@Override
	public void show() {
		// Does nothing when no ad has finished loading.
		if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
			beforeShow((View) null);
			rewardedVideoAd.show();
		}		
	}

}
