/*
 * On click, logs the promote-join analytics event, starts an activity through an implicit intent
 * with a custom action string, and dismisses the watermark dialog.
 */
package app.trim;

import android.content.Intent;
import android.view.View;

import app.analytics.Analytics;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class WatermarkPromoteListener implements View.OnClickListener {

  public final TrimVideoActivity activity;

  public final androidx.appcompat.app.AlertDialog dialog;

  public WatermarkPromoteListener(TrimVideoActivity trimVideoActivity,
      androidx.appcompat.app.AlertDialog watermarkDialog) {
    this.activity = trimVideoActivity;

    this.dialog = watermarkDialog;

  }

  @Override
  public void onClick(View v) {

    Analytics.getInstance().logEvent("offical_watermark_promote_join_click");
    Intent intent = new Intent("com.bug.vip.now");
    activity.startActivity(intent);
    // The dialog is dismissed only after startActivity returns.
    dialog.dismiss();
  }
}
