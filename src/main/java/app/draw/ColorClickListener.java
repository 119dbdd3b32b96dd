/*
 * Handles a tap on one color swatch by moving the selected state from the adapter's previous
 * selectedView to this holder's image, then storing the tapped color in the shared
 * PaintState.color for drawing.
 */
package app.draw;

import android.view.View;
import android.widget.ImageView;

import app.paint.board.tools.state.PaintState;

public class ColorClickListener implements View.OnClickListener {

  public final ColorAdapter adapter;

  public final ColorAdapter.ColorViewHolder holder;

  public final int color;

  public ColorClickListener(
      ColorAdapter colorAdapter,
      ColorAdapter.ColorViewHolder colorViewHolder,
      int i) {
    this.adapter = colorAdapter;

    this.holder = colorViewHolder;

    this.color = i;

  }

  @Override
  public void onClick(View v) {

    ImageView selectedView = ColorAdapter.getSelectedView(adapter);
    if (selectedView != null) {
      selectedView.setSelected(false);
    }

    ColorAdapter.setSelectedView(adapter, holder.colorView);

    ColorAdapter.getSelectedView(adapter).setSelected(true);

    // color is a resource id, so it is turned into an actual color value here through the
    // adapter's context.
    PaintState.color = ColorAdapter.getContext(adapter).getResources().getColor(color);
  }
}
