/*
 * Each run calls invokeSyncMusicPosition on the activity, then posts the activity's music runnable
 * one second later on its handler; TrimRangeListener cancels that runnable on action 0.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class OverlayUpdateRunnable implements Runnable {

  public final TrimVideoActivity activity;

  public OverlayUpdateRunnable(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    TrimVideoActivity.invokeSyncMusicPosition(activity);
    TrimVideoActivity.getHandler(activity).postDelayed(TrimVideoActivity.getMusicRunnable(activity), 1000L);
  }
}
