/*
 * Opens the edited result for playback. The result URI's path decides the route: a path containing
 * "mp3" goes to FileOpener.openFile, and any other path is wrapped in a Recording and sent to a
 * media-play service through an explicit-package intent. Edit mode 1 also logs
 * video_edit_result_play before either route.
 */
package app.media.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;
import app.analytics.FileOpener;
import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recorder.engine.view.EditResultActivity;

public final class EditResultPlayListener implements View.OnClickListener {
  public final EditResultActivity activity;

  public EditResultPlayListener(EditResultActivity editResultActivity) {
    this.activity = editResultActivity;
  }

  @Override
  public final void onClick(View view) {
    try {
      if (EditResultActivity.getEditMode(this.activity) == 1) {
        Analytics.Companion.getInstance().logEvent("video_edit_result_play");
      }
      Uri resultUri = EditResultActivity.getResultUri(this.activity);
      // A null result URI throws a NullPointerException, which the catch below swallows, so the
      // click then does nothing.
      if (resultUri == null) {
        kotlin.jvm.internal.Intrinsics.throwNpe();
      }
      String sourcePath = resultUri.getPath();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sourcePath, "sourceURI!!.path");
      // This is a case-sensitive substring test on the whole path. For example, /x/song.mp3 takes
      // the audio route, while /x/song.MP3 does not match and takes the video route.
      if (kotlin.text.StringsKt.contains((CharSequence) sourcePath, (CharSequence) "mp3", false)) {
        EditResultActivity editResultActivity = this.activity;
        resultUri = EditResultActivity.getResultUri(this.activity);
        if (resultUri == null) {
          kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        String audioPath = resultUri.getPath();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(audioPath, "sourceURI!!.path");
        FileOpener.openFile(editResultActivity, audioPath, null);
        return;
      }
      // Only the non-mp3 route logs video_trim_result_play.
      Analytics.Companion.getInstance().logEvent("video_trim_result_play");
      resultUri = EditResultActivity.getResultUri(this.activity);
      if (resultUri == null) {
        kotlin.jvm.internal.Intrinsics.throwNpe();
      }
      String videoPath = resultUri.getPath();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(videoPath, "sourceURI!!.path");
      // Only the path comes from the result; the Recording's numeric fields and its "temp" value
      // are fixed, not read from the file.
      Recording recording = new Recording(1000L, videoPath, "temp", 1000L, 10000L);
      Bundle bundle = new Bundle();
      bundle.putParcelable("mRecording", recording);
      this.activity.startService(new Intent("launch.for.media.play")
          .setPackage("screenrecorder.videorecorder.recordscreen.irecorder").putExtras(bundle)
          .putExtra("type", 0).putExtra("edit", 1));
    } catch (Exception e) {
      // Playback failures are ignored.
    }
  }
}
