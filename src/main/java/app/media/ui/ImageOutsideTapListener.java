package app.media.ui;

import android.widget.ImageView;

/**
 * A tap outside the photo notifies the exit listener, if one is set.
 */
public class ImageOutsideTapListener implements c.f.a.a.f_2 {
  public final ShotcutPagerAdapter owner;

  public ImageOutsideTapListener(ShotcutPagerAdapter shotcutPagerAdapter) {
    this.owner = shotcutPagerAdapter;
  }

  @Override
  public void a(ImageView imageView) {
    if (ShotcutPagerAdapter.getListener(this.owner) != null) {
      ShotcutPagerAdapter.getListener(this.owner).onExit();
    }
  }
}
