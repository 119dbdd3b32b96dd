/*
 * A dialog callback that finishes the trim activity when choice 0 is picked; other choices keep it
 * open.
 */
package app.trim;

import app.dialog.Dialogs;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimExitCallback extends Dialogs.DialogCallback {

  public final TrimVideoActivity activity;

  public TrimExitCallback(TrimVideoActivity trimVideoActivity) {

    this.activity = trimVideoActivity;

  }

  @Override
  public void onChoice(int i) {

    if (i == 0) {
      activity.finish();
    }
  }
}
