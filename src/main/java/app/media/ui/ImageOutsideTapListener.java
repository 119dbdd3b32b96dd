/*
 * PhotoView callback for taps outside the photo. It calls onExit on the adapter's ExitListener and
 * does nothing when the adapter was given no listener.
 */
package app.media.ui;

import android.widget.ImageView;

public class ImageOutsideTapListener implements com.github.chrisbanes.photoview.OnOutsidePhotoTapListener {
  public final ShotcutPagerAdapter owner;

  public ImageOutsideTapListener(ShotcutPagerAdapter shotcutPagerAdapter) {
    this.owner = shotcutPagerAdapter;
  }

  @Override
  public void onOutsidePhotoTap(ImageView imageView) {
    if (ShotcutPagerAdapter.getListener(this.owner) != null) {
      ShotcutPagerAdapter.getListener(this.owner).onExit();
    }
  }
}
