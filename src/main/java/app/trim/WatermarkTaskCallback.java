package app.trim;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.core.lib.common.ui.ProgressNotifier;
import app.core.lib.editor.media.transcode.Transcoder;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.EditResultActivity;

import java.io.File;

/**
 * Transcode listener for the watermark pass; type picks the progress floor, resultPath is the
 * watermarked output and sourcePath the file it is made from.
 */
public class WatermarkTaskCallback implements Transcoder.Listener {

  public final TrimVideoActivity activity;

  public final int type;

  public final String resultPath;

  public final String sourcePath;

  public WatermarkTaskCallback(TrimVideoActivity trimVideoActivity, int i, String resultPath,
      String sourcePath) {

    this.activity = trimVideoActivity;

    this.type = i;

    this.resultPath = resultPath;

    this.sourcePath = sourcePath;

  }

  @Override
  public void onCompleted() {

    Log.d("AddWaterMark", "onCompleted");
    // Callbacks can come off the main thread, so UI work is posted.
    activity.runOnUiThread(new EditResultOpener(this));
  }

  @Override
  public void onError(Exception e) {

    // On error the result screen is still opened, pointed at the unmarked source instead of the
    // result.
    ProgressNotifier.hide();
    ProgressNotifier.hide();
    Intent intent = new Intent(activity.getApplicationContext(), EditResultActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("result_uri", Uri.fromFile(new File(sourcePath)));
    bundle.putInt("type", 0);
    intent.putExtras(bundle);
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public void onCanceled() {

    ProgressNotifier.hide();
  }

  @Override
  public void onProgress(double d) {

    // Each update is posted to the UI thread, following the type-specific floor rules.
    activity.runOnUiThread(new ProgressUpdateTask(this, d));
  }
}
