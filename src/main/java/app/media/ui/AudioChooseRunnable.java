/*
 * Runnable that calls AudioChooseActivity.showAudioList for the activity given at construction, on
 * whichever thread runs it.
 */
package app.media.ui;

import com.afollestad.recorder.engine.view.AudioChooseActivity;

public final class AudioChooseRunnable implements Runnable {
  public final AudioChooseActivity activity;

  public AudioChooseRunnable(AudioChooseActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    AudioChooseActivity.showAudioList(activity);
  }
}
