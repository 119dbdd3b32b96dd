/*
 * On click of the watermark dialog's cancel control, logs the offical_watermark_cancle analytics
 * event and dismisses the dialog without touching the activity.
 */
package app.trim;

import android.view.View;

import app.analytics.Analytics;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class WatermarkCancelListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public final androidx.appcompat.app.AlertDialog dialog;

  public WatermarkCancelListener(TrimVideoActivity trimVideoActivity, androidx.appcompat.app.AlertDialog watermarkDialog) {
    this.activity = trimVideoActivity;

    this.dialog = watermarkDialog;

  }

  @Override
  public void onClick(View v) {

    Analytics.getInstance().logEvent("offical_watermark_cancle");
    dialog.dismiss();
  }
}
