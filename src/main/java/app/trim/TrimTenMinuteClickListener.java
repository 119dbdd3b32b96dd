/*
 * Closes the reward dialog, then calls compressVideo on the activity's video path with 600000,
 * which is 1000 * 60 * 10, or 10 minutes in milliseconds.
 */
package app.trim;

import android.view.View;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimTenMinuteClickListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public TrimTenMinuteClickListener(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;

  }

  @Override
  public void onClick(View v) {

    TrimVideoActivity.getRewardDialog(activity).dismiss();
    TrimVideoActivity.compressVideo(activity, TrimVideoActivity.getVideoPath(activity), 1000 * 60 * 10);
  }
}
