/*
 * Adds horizontal edge spacing to a RecyclerView list. The first item gets edgeSpacing on its
 * left, and the last item gets it on its right only when itemCount exceeds 10; all other offsets
 * are zero.
 */
package app.media.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public int edgeSpacing;
  public int itemCount;

  public SpacingItemDecoration(int edgeSpacing, int itemCount) {
    this.edgeSpacing = edgeSpacing;
    this.itemCount = itemCount;
  }

  @Override
  public void getItemOffsets(Rect rect, View view,
      RecyclerView recyclerView, RecyclerView.State state) {
    int position = recyclerView.getChildAdapterPosition(view);
    if (position == 0) {
      rect.left = this.edgeSpacing;
    } else if (this.itemCount > 10 && position == this.itemCount - 1) {
      rect.left = 0;
      rect.right = this.edgeSpacing;
      return;
    } else {
      rect.left = 0;
    }
    rect.right = 0;
  }
}
