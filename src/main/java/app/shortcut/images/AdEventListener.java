/*
 * Ad callback listener that reports only homepage ad opens and closes to analytics. Load, click
 * and error callbacks are accepted and ignored.
 */
package app.shortcut.images;

import android.os.Bundle;

import ads.networks.Ad;
import ads.networks.AdListener;
import app.analytics.Analytics;

public final class AdEventListener implements AdListener {
   @Override
   public void onAdLoaded(Ad ad) {
   }

   @Override
   public void onAdOpened(Ad ad) {
      Analytics.Instance.get().logEvent("ad_homepage_ad_open");
   }

   @Override
   public void onAdClosed(Ad ad) {
      Analytics.Instance.get().logEvent("ad_homepage_ad_close");
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onError(String error) {
   }
}
