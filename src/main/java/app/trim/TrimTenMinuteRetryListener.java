/*
 * Dismisses the reward dialog and calls compressVideo on the current video path with 10 minutes
 * given as 600000 milliseconds (1000 * 60 * 10).
 */
package app.trim;

import android.view.View;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimTenMinuteRetryListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public TrimTenMinuteRetryListener(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;

  }

  @Override
  public void onClick(View v) {

    TrimVideoActivity.getRewardDialog(activity).dismiss();
    TrimVideoActivity.compressVideo(activity, TrimVideoActivity.getVideoPath(activity), 1000 * 60 * 10);
  }
}
