package app.trim;

import app.main.core.data.prefs.TimerPrefs;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;

/**
 * Adds two to the scale factor on each tick and stores it as elapsed seconds, then reposts after
 * one second.
 */
public class PlaybackTimerRunnable implements Runnable {

  public final TrimVideoActivity activity;

  public PlaybackTimerRunnable(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    TrimVideoActivity.setScaleFactor(activity, (TrimVideoActivity.getScaleFactor(activity) + 2.0D));
    TimerPrefs.setElapsedSeconds((int) TrimVideoActivity.getScaleFactor(activity));
    TrimVideoActivity.getHandler(activity).postDelayed(TrimVideoActivity.getCompressProgressRunnable(activity), 1000L);
  }
}
