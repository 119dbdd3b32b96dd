/*
 * Click handler for deleting an edit result. It logs analytics events and then shows a
 * confirmation dialog, leaving the actual choice handling to DeleteConfirmCallback; nothing is
 * deleted in this method.
 */
package app.media.ui;

import android.view.View;

import app.analytics.Analytics;
import app.dialog.Dialogs;
import app.di.StringIds;
import com.afollestad.recorder.engine.view.EditResultActivity;

public final class EditResultDeleteListener implements View.OnClickListener {
  public final EditResultActivity activity;

  public EditResultDeleteListener(EditResultActivity editResultActivity) {
    this.activity = editResultActivity;
  }

  @Override
  public final void onClick(View view) {
    Analytics analytics;
    String event;
    // Result type 0 logs the video trim event; any other type logs the image crop event.
    if (EditResultActivity.getResultType(this.activity) == 0) {
      analytics = Analytics.Companion.getInstance();
      event = "video_trim_result_delete";
    } else {
      analytics = Analytics.Companion.getInstance();
      event = "image_crop_result_delete";
    }
    analytics.logEvent(event);
    // Edit mode 1 adds a second event on top of the type-based one, so one click can log two
    // events.
    if (EditResultActivity.getEditMode(this.activity) == 1) {
      Analytics.Companion.getInstance().logEvent("video_edit_result_delete");
    }
    String string = this.activity.getResources().getString(StringIds.confirm_delete_file);
    // The title is null, so the dialog shows only the confirm_delete_file message, with
    // menu_delete and cancel as its choices. The callback receives the chosen index.
    Dialogs.showConfirmDialog(this.activity, null, string, this.activity.getResources().getString(StringIds.menu_delete),
        this.activity.getResources().getString(StringIds.cancel), new DeleteConfirmCallback(this));
  }
}
