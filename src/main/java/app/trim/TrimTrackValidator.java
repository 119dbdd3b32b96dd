/*
 * A transcoder track validator bound to the trim activity. It hands the video and audio track
 * statuses to the library's DefaultValidator and returns that verdict unchanged.
 */
package app.trim;

import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.validator.DefaultValidator;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimTrackValidator extends DefaultValidator {

  public final TrimVideoActivity activity;

  public TrimTrackValidator(TrimVideoActivity trimVideoActivity) {

    this.activity = trimVideoActivity;

  }

  @Override
  public boolean validate(TrackStatus videoStatus, TrackStatus audioStatus) {

    return super.validate(videoStatus, audioStatus);
  }
}
