package app.floatball.widget.overlay.item;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One item of the floating ball's menu: its icon and the action a tap on it runs.
 */
public abstract class RecordItem implements View.OnClickListener {
    public Drawable drawable;

    public RecordItem(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Subclasses put the item's action here.
     */
    public abstract void onClick();

    @Override
    public void onClick(View view) {
        // The tapped view is dropped; items act the same whoever calls them.
        this.onClick();
    }
}
