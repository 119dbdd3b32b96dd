/*
 * Keeps the two indicator TextViews of a battery guide pager in step with the selected page by
 * trading two drawables between them. Only onPageSelected does any work, and the scroll callbacks
 * are left empty. Views come from the activity's cached-view lookup, and each result is
 * null-checked, so a view that is not found is skipped instead of failing.
 */
package app.battery;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;

import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class BatteryPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Owning activity, used for the view lookups and for the Resources that load both drawables.
     */
    public final BatteryGuideActivity activity;

    public BatteryPageChangeListener(BatteryGuideActivity batteryGuideActivity) {
        this.activity = batteryGuideActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // The two indicator views swap their backgrounds depending on the selected page.
    @Override
    public void onPageSelected(int position) {
        TextView textView;
        Drawable drawable;
        // Position 0 gives checked_one g8 and unchecked_one g7. Every other position, such as 1 or
        // 2, reverses them, so the pager is handled as two states.
        if (position == 0) {
            TextView textView2 = (TextView) this.activity.findCachedView(ViewIds.checked_one);
            if (textView2 != null) {
                textView2.setBackground(this.activity.getResources().getDrawable(R.drawable.g8));
            }
            TextView textView3 = (TextView) this.activity.findCachedView(ViewIds.unchecked_one);
            // If unchecked_one is not found, the method returns early, after checked_one may
            // already have been changed.
            if (textView3 != null) {
                textView = textView3;
            } else {
                return;
            }
            drawable = this.activity.getResources().getDrawable(R.drawable.g7);
        } else {
            TextView textView4 = (TextView) this.activity.findCachedView(ViewIds.checked_one);
            if (textView4 != null) {
                textView4.setBackground(this.activity.getResources().getDrawable(R.drawable.g7));
            }
            TextView textView5 = (TextView) this.activity.findCachedView(ViewIds.unchecked_one);
            if (textView5 != null) {
                textView = textView5;
            } else {
                return;
            }
            drawable = this.activity.getResources().getDrawable(R.drawable.g8);
        }
        // Step shared by both branches: it applies whichever drawable was picked above to
        // unchecked_one.
        textView.setBackground(drawable);
    }
}
