/*
 * ViewPager adapter that shows one zoomable image per Shotcut. Each page is a new PhotoView loaded
 * by Glide from the shotcut's path, with both tap listeners forwarding to the ExitListener. Pages
 * are removed from the pager on destroy, and isViewFromObject relies on the page object being the
 * view itself.
 */
package app.media.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.recorder.engine.recordings.Shotcut;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ShotcutPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
  public Context context;
  public ShotcutPagerAdapter.ExitListener listener;
  /**
   * Read on every getCount call; if the list changes, PagerAdapter requires notifyDataSetChanged
   * before the pager sees it.
   */
  public List<Shotcut> shotcuts;

  public ShotcutPagerAdapter(Context context, List<Shotcut> list, ShotcutPagerAdapter.ExitListener exitListener) {
    this.shotcuts = list;
    this.context = context;
    this.listener = exitListener;
  }

  /**
   * Static accessor used by the tap listeners; it returns null when no listener was given.
   */
  public static ShotcutPagerAdapter.ExitListener getListener(ShotcutPagerAdapter adapter) {
    return adapter.listener;
  }

  @Override
  public int getCount() {
    return this.shotcuts.size();
  }

  @Override
  public Object instantiateItem(ViewGroup viewGroup, int position) {
    // A fresh view is built for each page; nothing is reused between pages.
    PhotoView photoView = new PhotoView(this.context);
    com.bumptech.glide.Glide.with(this.context).load(this.shotcuts.get(position).getPath()).into(photoView);
    photoView.setOnOutsidePhotoTapListener(new ImageOutsideTapListener(this));
    photoView.setOnPhotoTapListener(new ImagePhotoTapListener(this));
    ((ViewPager) viewGroup).addView(photoView);
    return photoView;
  }

  @Override
  public void destroyItem(ViewGroup viewGroup, int position, Object object) {
    ((ViewPager) viewGroup).removeView((PhotoView) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // This holds because instantiateItem returns the same PhotoView it added to the pager.
    return view == object;
  }

  public interface ExitListener {
    void onExit();
  }
}
