/*
 * A track validator for the transcoder that keeps a trim activity reference and returns
 * DefaultValidator's decision for the given video and audio track statuses as is.
 */
package app.trim;

import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.validator.DefaultValidator;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimTrackValidatorAlt extends DefaultValidator {

  public final TrimVideoActivity activity;

  public TrimTrackValidatorAlt(TrimVideoActivity trimVideoActivity) {

    this.activity = trimVideoActivity;

  }

  @Override
  public boolean validate(TrackStatus videoStatus, TrackStatus audioStatus) {

    return super.validate(videoStatus, audioStatus);
  }
}
