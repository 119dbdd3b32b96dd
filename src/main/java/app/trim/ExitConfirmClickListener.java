/*
 * On click, asks the user to confirm leaving the trim screen with a dialog whose answer goes to
 * ExitConfirmCallback. It then pauses playback and logs a video_trim_back analytics event.
 */
package app.trim;

import android.view.View;

import app.analytics.Analytics;
import app.dialog.Dialogs;
import app.di.StringIds;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class ExitConfirmClickListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public ExitConfirmClickListener(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;

  }

  @Override
  public void onClick(View v) {

    String string = activity.getResources().getString(StringIds.exit_confirm);
    TrimVideoActivity trimVideoActivity = activity;
    Dialogs.showConfirmDialog(trimVideoActivity, null, string, trimVideoActivity.getResources().getString(StringIds.exit_yes),
        activity.getResources().getString(StringIds.cancel), new ExitConfirmCallback(this));
    // Pausing after the dialog is requested keeps the video from running behind it.
    TrimVideoActivity.pausePlayback(activity);
    Analytics.getInstance().logEvent("video_trim_back");
  }
}
