/*
 * Keeps the activity's music start and end in step with a range seek bar and drives the music task
 * from it. Every callback stores both bounds first, then the action code picks pausing, resuming
 * from the start bound, or seeking to the dragged thumb.
 */
package app.trim;

import app.di.DisplayUtils;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.RangeSeekBar;

public class TrimRangeListener implements RangeSeekBar.OnRangeChangeListener {

  public final TrimVideoActivity activity;

  public TrimRangeListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onRangeChanged(RangeSeekBar rangeSeekBar, long minValue, long maxValue,
      int action, boolean isByUser, RangeSeekBar.Thumb position) {
    TrimVideoActivity.setMusicStartMillis(activity, minValue);
    TrimVideoActivity.setMusicEndMillis(activity, maxValue);
    switch (action) {
      case 0:
        TrimVideoActivity.getMusicTask(activity).pause();
        // Cancels any pending post of the music runnable, which OverlayUpdateRunnable reposts
        // every second.
        TrimVideoActivity.getHandler(activity).removeCallbacks(TrimVideoActivity.getMusicRunnable(activity));
        return;
      case 1:
        TrimVideoActivity.getMusicTask(activity).seekTo((int) minValue);
        TrimVideoActivity.resumeMusicPlayback(activity);
        return;
      case 2:
        TrimVideoActivity.getMusicTask(activity).seekTo((int) (position == RangeSeekBar.Thumb.MIN ? TrimVideoActivity.getMusicStartMillis(activity) : TrimVideoActivity.getMusicEndMillis(activity)));
        // Shows the selected length; bounds of 2000 and 9000 ms display formatDuration(7000).
        TrimVideoActivity.getMusicProgressChosen(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getMusicEndMillis(activity) - TrimVideoActivity.getMusicStartMillis(activity)));
        return;
      default:
    }
  }
}
