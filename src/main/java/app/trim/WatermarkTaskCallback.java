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
 * Transcode listener for the watermark pass; type picks the progress floor, path marks the input
 * and outputPath the output.
 */
public class WatermarkTaskCallback implements Transcoder.Listener {

  public final TrimVideoActivity activity;

  public final int type;

  public final String path;

  public final String outputPath;

  public WatermarkTaskCallback(TrimVideoActivity trimVideoActivity, int i, String str,
      String str2) {

    this.activity = trimVideoActivity;

    this.type = i;

    this.path = str;

    this.outputPath = str2;

  }

  @Override
  public void onCompleted() {

    Log.d("AddWaterMark", "onCompleted");
    // Callbacks can come off the main thread, so UI work is posted.
    activity.runOnUiThread(new EditResultOpener(this));
  }

  @Override
  public void onError(Exception e) {

    // On error the result screen is still opened, pointed at outputPath instead of the input path.
    ProgressNotifier.hide();
    ProgressNotifier.hide();
    Intent intent = new Intent(activity.getApplicationContext(), EditResultActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("result_uri", Uri.fromFile(new File(outputPath)));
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
