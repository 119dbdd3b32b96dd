/*
 * Pushes one transcode progress fraction to the progress notice, scaling it to a percentage with a
 * floor that depends on the task's type.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

import app.core.lib.common.ui.ProgressNotifier;

public class ProgressUpdateTask implements Runnable {

  public final WatermarkTaskCallback task;

  public final double progress;

  public ProgressUpdateTask(WatermarkTaskCallback watermarkTaskCallback, double d) {
    this.task = watermarkTaskCallback;

    this.progress = d;

  }

  @Override
  public void run() {
    // Type 1 never shows less than the activity's scale factor: with a factor of 40, 0.3 shows 40
    // and 0.6 shows 60.
    if (task.type == 1) {
      if (progress * 100.0d > TrimVideoActivity.getScaleFactor(task.activity)) {
        ProgressNotifier.setProgress((int) (progress * 100.0d));
        return;
      }
      ProgressNotifier.setProgress((int) TrimVideoActivity.getScaleFactor(task.activity));
    } else if (task.type == 3) {
      // Type 3 never shows below 50, so 0.2 shows 50 and 0.8 shows 80.
      ProgressNotifier
          .setProgress(((int) (progress * 100.0d)) > 50 ? (int) (progress * 100.0d) : 50);
    } else {
      ProgressNotifier.setProgress((int) (progress * 100.0d));
    }
  }
}
