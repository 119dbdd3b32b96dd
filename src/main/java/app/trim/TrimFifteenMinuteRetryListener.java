/*
 * Dismisses the reward dialog and calls compressVideo on the current video path with 15 minutes
 * given as 900000 milliseconds (1000 * 60 * 15).
 */
package app.trim;

import android.view.View;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimFifteenMinuteRetryListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public TrimFifteenMinuteRetryListener(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;

  }

  @Override
  public void onClick(View v) {

    TrimVideoActivity.getRewardDialog(activity).dismiss();
    TrimVideoActivity.compressVideo(activity, TrimVideoActivity.getVideoPath(activity), 1000 * 60 * 15);
  }
}
