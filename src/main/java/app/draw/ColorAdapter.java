/*
 * Shows an array of color resource ids as tinted swatches in a RecyclerView and tracks which
 * swatch is selected. onCreateViewHolder inflates each item, and ColorViewHolder finds its image.
 * onBindViewHolder tints that image and attaches a ColorClickListener, which later reads and
 * writes selectedView through the static accessors. selectedView holds the swatch now shown as
 * selected, and selectedPosition is checked at bind time.
 */
package app.draw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.lib.editor.LayoutIds;
import app.di.ViewIds;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

  /**
   * Entries are color resource ids, not color values; each is resolved through the context's
   * resources when a row is bound.
   */
  public int[] colors;

  public ImageView selectedView;

  /**
   * Only read in onBindViewHolder; starting at 0 means the first swatch is marked selected on its
   * first bind.
   */
  public int selectedPosition = 0;

  public Context context;

  public ColorAdapter(Context context, int[] colors) {

    this.colors = colors;
    this.context = context;
  }

  public static Context getContext(ColorAdapter adapter) {
    return adapter.context;
  }

  @Override
  public void onBindViewHolder(ColorViewHolder holder, int position) {
    int color = colors[position];
    holder.colorView.setColorFilter(context.getResources().getColor(color));
    holder.colorView.setOnClickListener(new ColorClickListener(this, holder, color));


    // When the bound row matches selectedPosition, the earlier selected view is cleared before
    // this row's image takes its place, so both never stay marked.
    if (selectedPosition == position) {
      if (selectedView != null) {
        selectedView.setSelected(false);
      }
      selectedView = holder.colorView;
      selectedView.setSelected(true);
    }

  }

  @Override
  public int getItemCount() {
    return colors.length;
  }

  @Override
  public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View itemView = inflater.inflate(LayoutIds.item_paint_color, parent, false);
    return new ColorViewHolder(itemView);
  }


  public static ImageView getSelectedView(ColorAdapter adapter) {
    return adapter.selectedView;
  }

  /**
   * Returns the view it stored, so callers can chain a call on it.
   */
  public static ImageView setSelectedView(ColorAdapter adapter, ImageView selectedView) {
    adapter.selectedView = selectedView;
    return selectedView;
  }

  public class ColorViewHolder extends RecyclerView.ViewHolder {
    public ImageView colorView;

    public ColorViewHolder(View itemView) {
      super(itemView);
      colorView = itemView.findViewById(ViewIds.paint_color_view);
    }
  }
}
