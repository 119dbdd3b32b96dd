/*
 * Writes the seek bar's progress straight into the shared PaintState.strokeWidth on every change,
 * whether it comes from the user or from code. The start and stop tracking callbacks only check
 * that the bar is non-null.
 */
package app.draw;

import android.widget.SeekBar;

import app.paint.board.tools.state.PaintState;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  @Override
  public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
    PaintState.strokeWidth = i;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
  }
}
