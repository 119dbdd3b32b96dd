package app.overlay.drag;

/**
 * Size of the floating ball's menu: its width and the size of each item, in pixels.
 */
public class DragListener {
    /**
     * itemSize also sets the icon padding, one sixth of it.
     */
    public int size;
    public int itemSize;

    public DragListener(int size, int itemSize) {
        this.size = size;
        this.itemSize = itemSize;
    }
}
