/*
 * Click handler that logs one analytics event chosen by the activity's result type and then
 * finishes the EditResultActivity. Type 0 logs video_trim_result_back; every other value,
 * including unexpected ones, logs image_crop_result_back.
 */
package app.media.ui;

import android.view.View;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.view.EditResultActivity;

public final class EditResultBackListener implements View.OnClickListener {
  public final EditResultActivity activity;

  public EditResultBackListener(EditResultActivity editResultActivity) {
    this.activity = editResultActivity;
  }

  @Override
  public final void onClick(View view) {
    Analytics analytics;
    String event;
    if (EditResultActivity.getResultType(this.activity) == 0) {
      analytics = Analytics.Companion.getInstance();
      event = "video_trim_result_back";
    } else {
      analytics = Analytics.Companion.getInstance();
      event = "image_crop_result_back";
    }
    // The event is logged before finish so the click is logged even as the screen closes.
    analytics.logEvent(event);
    this.activity.finish();
  }
}
