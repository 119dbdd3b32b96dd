/*
 * Runs a two-page guide in a ViewPager and can open the system battery-optimisation settings
 * screen. onCreate inflates the layout, wraps the fragment list in a FragmentListAdapter, attaches
 * it together with a BatteryPageChangeListener that is handed this activity, and starts on page 0.
 * selectSecondPage jumps to page 1, and openBatterySettings launches the settings screen. View
 * lookups go through findCachedView, which remembers each view by its id.
 */
package com.selnemex.recorder.batteryoptimisiom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.battery.BatteryGuideStepOneFragment;
import app.battery.BatteryGuideStepTwoFragment;
import app.battery.BatteryPageChangeListener;
import app.battery.FragmentListAdapter;
import app.res.ViewIds;

import com.afollestad.recorder.common.BaseMentActivity;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class BatteryGuideActivity extends BaseMentActivity {

  /**
   * The list order fixes the page indices: step one is index 0 and step two is index 1, which is
   * the index selectSecondPage moves to.
   */
  public final List<Fragment> fragments = CollectionsKt.listOf(new Fragment[]{
      new BatteryGuideStepOneFragment(),
      new BatteryGuideStepTwoFragment()
  });

  public FragmentListAdapter pagerAdapter;
  public HashMap viewCache;

  /**
   * Creates viewCache on first use, then stores each findViewById result under its boxed id so
   * repeat lookups skip the view-tree search; a null result is stored too, but reads back as null,
   * so that id is searched again on the next call.
   */
  public View findCachedView(int viewId) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(Integer.valueOf(viewId));
    if(view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(Integer.valueOf(viewId), view);
    }

    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.aa);
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    pagerAdapter = new FragmentListAdapter(fragmentManager, fragments);
    ViewPager viewPager = (ViewPager)this.findCachedView(ViewIds.view_pager);
    viewPager.setAdapter(this.pagerAdapter);
    ((ViewPager)this.findCachedView(ViewIds.view_pager)).setOnPageChangeListener(new BatteryPageChangeListener(this));
    ViewPager firstPagePager = (ViewPager)this.findCachedView(ViewIds.view_pager);
    firstPagePager.setCurrentItem(0);
  }

  public final void selectSecondPage() {
    ViewPager viewPager = (ViewPager)this.findCachedView(ViewIds.view_pager);
    viewPager.setCurrentItem(1);
  }

  public final void openBatterySettings()
  {
    try {
      // This settings action exists only from API 23, so on older devices the method does nothing.
      if(android.os.Build.VERSION.SDK_INT >= 23) {
        Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        this.startActivity(intent);
      }
    } catch (Exception e) {
      this.finish();
    }
  }
}
