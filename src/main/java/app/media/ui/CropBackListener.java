/*
 * Click handler that logs image_crop_back and then finishes the CroperActivity it was built with,
 * so the event is logged before the screen closes.
 */
package app.media.ui;

import android.view.View;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.view.CroperActivity;

public final class CropBackListener implements View.OnClickListener {
  public final CroperActivity activity;

  public CropBackListener(CroperActivity croperActivity) {
    this.activity = croperActivity;
  }

  @Override
  public final void onClick(View view) {
    Analytics.Companion.getInstance().logEvent("image_crop_back");
    this.activity.finish();
  }
}
