/*
 * Closes the tool box screen when the attached view is clicked, by finishing the activity it was
 * built with.
 */
package app.draw;

import android.view.View;

import com.afollestad.recorder.engine.tool.ToolBoxActivity;

public final class ToolBoxCloseListener implements View.OnClickListener {

  public final ToolBoxActivity activity;

  public ToolBoxCloseListener(ToolBoxActivity toolBoxActivity) {
    this.activity = toolBoxActivity;

  }

  @Override
  public final void onClick(View it) {
    activity.finish();
  }
}
