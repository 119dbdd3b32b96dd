/*
 * Finishes the trim activity, reached through the owning listener, when the dialog reports choice
 * 0; any other choice leaves the screen open.
 */
package app.trim;

import app.dialog.Dialogs;

public class ExitConfirmCallback extends Dialogs.DialogCallback {

  public final ExitConfirmClickListener owner;

  public ExitConfirmCallback(ExitConfirmClickListener exitConfirmClickListener) {

    this.owner = exitConfirmClickListener;

  }

  @Override
  public void onChoice(int i) {

    if (i == 0) {
      owner.activity.finish();
    }
  }
}
