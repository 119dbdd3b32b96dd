/*
 * On each touch-down reported by the paint board, sets the activity's undo menu icon to the
 * ic_captured_draw_can_back drawable.
 */
package app.draw;

import android.widget.ImageView;

import app.core.lib.editor.DrawableIds;

import com.afollestad.recorder.engine.tool.PaintBoardActivity;
import com.huxq17.floatball.libarary.paintboard.BoardView;

public final class PaintBoardUndoListener implements BoardView.OnDownListener {

  public final PaintBoardActivity activity;

  public PaintBoardUndoListener(PaintBoardActivity paintBoardActivity) {
    this.activity = paintBoardActivity;

  }

  @Override
  public final void onDown() {
    ImageView undoMenu = PaintBoardActivity.getUndoMenu(this.activity);
    // The undo menu may not be there; a null view leaves the icon unchanged.
    if (undoMenu != null) {
      undoMenu.setImageResource(DrawableIds.ic_captured_draw_can_back);
    }
  }
}
