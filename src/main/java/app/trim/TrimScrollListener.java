/*
 * Turns horizontal scrolling of a frame list into a video start offset and tracks whether playback
 * is being sought. Each scroll offset is compared with the last accepted offset using the touch
 * slop, and only moves past it pause playback and shift the trim window. The results stay in
 * activity state that TrimSeekListener also reads.
 */
package app.trim;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimScrollListener extends RecyclerView.OnScrollListener {

  public final TrimVideoActivity activity;

  public TrimScrollListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    Log.d(TrimVideoActivity.getTag(), "-------newState:>>>>>" + newState);
    // State 0 is RecyclerView.SCROLL_STATE_IDLE; any other state marks seeking and pauses only if
    // the last onScrolled went past the touch slop.
    if (newState == 0) {
      TrimVideoActivity.setSeeking(activity, false);
    } else {
      TrimVideoActivity.setSeeking(activity, true);
      if (TrimVideoActivity.isOverScaledTouchSlop(activity)) {
        TrimVideoActivity.invokePausePlayback(activity);
      }
    }
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    TrimVideoActivity.setSeeking(activity, false);
    int scrollX = TrimVideoActivity.getScrollOffsetOf(activity);
    // Small moves return before scrollPosition is updated, so they add up against the old
    // reference until the slop is passed.
    if (Math.abs(TrimVideoActivity.getScrollPosition(activity) - scrollX) < (TrimVideoActivity.getTouchSlop(activity))) {
      TrimVideoActivity.setOverScaledTouchSlop(activity, false);
      return;
    }
    TrimVideoActivity.setOverScaledTouchSlop(activity, true);
    Log.d(TrimVideoActivity.getTag(), "-------scrollX:>>>>>" + scrollX);
    // An offset of minus the thumb padding is the leftmost position and maps to a start of 0.
    if (scrollX == -TrimVideoActivity.getThumbPadding(activity)) {
      TrimVideoActivity.setStartMillis(activity, 0);
    } else {
      TrimVideoActivity.invokePausePlayback(activity);
      TrimVideoActivity.setSeeking(activity, true);
      // With speed scale 10, scrollX 40 and padding 20, the start is 10 * 60 = 600 ms.
      TrimVideoActivity.setStartMillis(activity, (long) (TrimVideoActivity.getSpeedScale(activity) * (scrollX + TrimVideoActivity.getThumbPadding(activity))));
      Log.d(TrimVideoActivity.getTag(), "-------scrollPos:>>>>>" + TrimVideoActivity.getStartMillis(activity));
      // Trim bounds are the seek bar's selection shifted by the new start.
      TrimVideoActivity.setTrimStartMillis(activity, (TrimVideoActivity.getTrimRangeSeekBar(activity).getSelectedMinValue() + TrimVideoActivity.getStartMillis(activity)));
      TrimVideoActivity.setTrimEndMillis(activity, (TrimVideoActivity.getTrimRangeSeekBar(activity).getSelectedMaxValue() + TrimVideoActivity.getStartMillis(activity)));
      Log.d(TrimVideoActivity.getTag(), "-------leftProgress:>>>>>" + TrimVideoActivity.getTrimStartMillis(activity));
    }
    TrimVideoActivity.setScrollPosition(activity, scrollX);
  }
}
