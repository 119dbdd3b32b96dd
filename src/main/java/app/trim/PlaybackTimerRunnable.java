package app.trim;

import app.video.core.base.widget.ProgressHelper;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;

/**
 * Adds two to the scale factor on each tick and shows it as the progress percent, then reposts after
 * one second.
 */
public class PlaybackTimerRunnable implements Runnable {

  public final TrimVideoActivity activity;

  public PlaybackTimerRunnable(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    TrimVideoActivity.setScaleFactor(activity, (TrimVideoActivity.getScaleFactor(activity) + 2.0D));
    ProgressHelper.setProgress((int) TrimVideoActivity.getScaleFactor(activity));
    TrimVideoActivity.getHandler(activity).postDelayed(TrimVideoActivity.getCompressProgressRunnable(activity), 1000L);
  }
}
