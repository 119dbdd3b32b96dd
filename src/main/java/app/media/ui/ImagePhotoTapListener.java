package app.media.ui;

import android.widget.ImageView;

/**
 * A tap on the photo also notifies the exit listener, which shows or hides the bars.
 */
public class ImagePhotoTapListener implements com.github.chrisbanes.photoview.OnPhotoTapListener {
  public final ShotcutPagerAdapter owner;

  public ImagePhotoTapListener(ShotcutPagerAdapter shotcutPagerAdapter) {
    this.owner = shotcutPagerAdapter;
  }

  @Override
  public void onPhotoTap(ImageView imageView, float f, float f2) {
    if (ShotcutPagerAdapter.getListener(this.owner) != null) {
      ShotcutPagerAdapter.getListener(this.owner).onExit();
    }
  }
}
