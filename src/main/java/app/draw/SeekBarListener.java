package app.draw;

import android.widget.SeekBar;

import app.paint.board.tools.state.PaintState;

import g.f.b.Intrinsics;

/**
 * Writes every slider movement straight into the shared paint state, so the brush width follows
 * the drag live.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  @Override
  public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    Intrinsics.b(seekBar, "seekBar");
    // Progress value is used as the stroke width unscaled.
    PaintState.strokeWidth = i;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    Intrinsics.b(seekBar, "seekBar");
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    Intrinsics.b(seekBar, "seekBar");
  }
}
