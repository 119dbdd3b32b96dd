/*
 * Maps a range seek bar's selection onto absolute trim bounds and steers the media player while
 * the thumbs move. The bar's values are relative to the scroll start kept by TrimScrollListener.
 * Every callback logs an analytics event before the action code picks pausing, seeking to the trim
 * start, or live seeking with updated labels.
 */
package app.trim;

import app.analytics.Analytics;
import app.di.DisplayUtils;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.RangeSeekBar;

public class TrimSeekListener implements RangeSeekBar.OnRangeChangeListener {

  public final TrimVideoActivity activity;

  public TrimSeekListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onRangeChanged(RangeSeekBar rangeSeekBar, long minValue, long maxValue,
      int action, boolean isByUser, RangeSeekBar.Thumb position) {
    // With a start of 600 and a selection of 1000 to 5000, the trim bounds become 1600 to 5600 ms.
    TrimVideoActivity.setTrimStartMillis(activity, (TrimVideoActivity.getStartMillis(activity) + minValue));
    TrimVideoActivity.setTrimEndMillis(activity, (TrimVideoActivity.getStartMillis(activity) + maxValue));
    Analytics.getInstance().logEvent("video_trim_seekbar_slide");
    switch (action) {
      case 0:
        TrimVideoActivity.setSeeking(activity, false);
        TrimVideoActivity.invokePausePlayback(activity);
        return;
      case 1:
        TrimVideoActivity.setSeeking(activity, false);
        TrimVideoActivity.getMediaPlayer(activity).seekTo((int) TrimVideoActivity.getTrimStartMillis(activity));
        return;
      case 2:
        TrimVideoActivity.setSeeking(activity, true);
        int progress = (int) (position == RangeSeekBar.Thumb.MIN ? TrimVideoActivity.getTrimStartMillis(activity) : TrimVideoActivity.getTrimEndMillis(activity));
        TrimVideoActivity.getMediaPlayer(activity).seekTo(progress);
        // Shows the selected length, 4000 ms in that example; the start label then gets the trim
        // start and the video time label the trim end.
        TrimVideoActivity.getTrimTimeView(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getTrimEndMillis(activity) - TrimVideoActivity.getTrimStartMillis(activity)));

        TrimVideoActivity.getStartTimeView(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getTrimStartMillis(activity)));
        TrimVideoActivity.getVideoTimeView(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getTrimEndMillis(activity)));
        return;
      default:
    }
  }
}
