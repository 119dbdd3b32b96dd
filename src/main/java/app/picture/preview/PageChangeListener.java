/*
 * ViewPager listener that keeps the preview's name label in step with the selected page by showing
 * the name of the shotcut at that index. The scroll callbacks are ignored.
 */
package app.picture.preview;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.recorder.engine.picture.PicturePreView;
import com.afollestad.recorder.engine.recordings.Shotcut;

import java.util.List;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PicturePreView preview;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public PageChangeListener(PicturePreView picturePreView) {
        this.preview = picturePreView;
    }

    @Override
    public void onPageSelected(int i) {
        TextView nameView = PicturePreView.getNameView(preview);
        if (nameView != null) {
            // The page index is used directly as the list index, so the list must follow the
            // adapter's page order. A null list or shotcut sets the label text to null.
            List shots = PicturePreView.getShots(preview);
            Shotcut shotcut = null;
            if (shots != null) {
                shotcut = (Shotcut) shots.get(i);
            }
            String name = null;
            if (shotcut != null) {
                name = shotcut.getName();
            }
            nameView.setText(name);
        }
    }
}
