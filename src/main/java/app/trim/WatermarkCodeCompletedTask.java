/*
 * Runs after the first transcode finishes. It starts the watermark transcode from the activity's
 * transcode output path with type 3, then clears that stored path.
 */
package app.trim;

import android.util.Log;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class WatermarkCodeCompletedTask implements Runnable {

  public final TrimVideoActivity activity;

  public WatermarkCodeCompletedTask(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;

  }

  @Override
  public void run() {
    Log.d("pppp", "onTrnaCodeCompleted addWaterMark " + TrimVideoActivity.getTranscodeOutputPath(activity));
    TrimVideoActivity.transcodeWithWatermark(activity, TrimVideoActivity.getTranscodeOutputPath(activity), 3);
    // The path is cleared only after transcodeWithWatermark has been handed it.
    TrimVideoActivity.setOutputPath(activity, null);
  }
}
