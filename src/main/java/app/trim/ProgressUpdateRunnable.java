/*
 * Each run calls invokeRestartPlayback on the activity, then schedules the runnable returned by
 * getSeekRunnable one second later on the activity's handler.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class ProgressUpdateRunnable implements Runnable {

  public final TrimVideoActivity activity;

  public ProgressUpdateRunnable(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    TrimVideoActivity.invokeRestartPlayback(activity);
    TrimVideoActivity.getHandler(activity).postDelayed(TrimVideoActivity.getSeekRunnable(activity), 1000L);
  }
}
