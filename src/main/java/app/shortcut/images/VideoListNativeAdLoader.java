package app.shortcut.images;

import ads.networks.Ad;
import ads.networks.AdBase;
import ads.networks.AdLoadTask;
import ads.networks.AdLoader;
import com.selnemex.recorder.App;

/**
 * Loads the video list native ad and stores it on the home fragment.
 */
public final class VideoListNativeAdLoader extends AdLoadTask {
   public final HomeFragment homeFragment;

   @Override
   public void load() {
      AdLoader adLoader = AdLoader.get("ir_videolist_native", App.Companion.getInstance());
      Ad ad = adLoader.loadAd();
      // The ad is passed on without a check, so a null result from loadAd reaches showNativeAd as it
      // is.
      HomeFragment.access$showNativeAd(this.homeFragment, (AdBase) ad);
   }

   public VideoListNativeAdLoader(HomeFragment homeFragment) {
      super();
      this.homeFragment = homeFragment;
   }
}
