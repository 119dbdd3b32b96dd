/*
 * Runs on the UI thread after the watermark transcode completes. It hides the progress notice,
 * opens the edit result screen on the callback's resultPath and finishes the trim activity.
 */
package app.trim;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.lib.common.ui.ProgressNotifier;

import com.afollestad.recorder.engine.view.EditResultActivity;

import java.io.File;

public class EditResultOpener implements Runnable {

  public final WatermarkTaskCallback task;

  public EditResultOpener(WatermarkTaskCallback watermarkTaskCallback) {
    this.task = watermarkTaskCallback;

  }

  @Override
  public void run() {
    ProgressNotifier.hide();
    Intent intent = new Intent(task.activity.getApplicationContext(), EditResultActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("result_uri", Uri.fromFile(new File(task.resultPath)));
    bundle.putInt("type", 0);
    intent.putExtras(bundle);
    task.activity.startActivity(intent);
    // Finishing after startActivity takes the trim screen off the back stack, so going back from
    // the result does not return to it.
    task.activity.finish();
  }
}
