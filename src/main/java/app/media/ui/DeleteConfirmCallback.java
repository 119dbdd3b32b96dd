package app.media.ui;

import app.dialog.Dialogs;
import com.afollestad.recorder.engine.view.EditResultActivity;

/**
 * Handles the delete confirmation. Only choice 0 acts.
 */
public final class DeleteConfirmCallback extends Dialogs.DialogCallback {
  public final EditResultDeleteListener listener;

  public DeleteConfirmCallback(EditResultDeleteListener editResultDeleteListener) {
    super();
    this.listener = editResultDeleteListener;
  }

  @Override
  public void onChoice(int which) {
    if (which == 0) {
      // The deleted flag is set before finish so the activity sees it while closing. Any other
      // choice leaves the screen open.
      EditResultActivity.setFileDeleted(this.listener.activity, true);
      // The confirmed file is removed; the flag keeps onDestroy from scanning it into the library.
      android.net.Uri resultUri = EditResultActivity.getResultUri(this.listener.activity);
      if (resultUri != null && resultUri.getPath() != null) {
        new java.io.File(resultUri.getPath()).delete();
      }
      this.listener.activity.finish();
    }
  }
}
