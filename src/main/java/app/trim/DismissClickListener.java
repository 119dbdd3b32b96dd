/*
 * Closes the activity's reward dialog whenever the attached view is clicked, fetching it through
 * TrimVideoActivity.getRewardDialog on each click.
 */
package app.trim;

import android.view.View;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class DismissClickListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public DismissClickListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    TrimVideoActivity.getRewardDialog(activity).dismiss();
  }
}
