// Stand-in for part of the floating-ball library's paint board (com.huxq17.floatball; never
// published): the brush the board draws the next stroke with. The paint board screen's colour list
// and size bar set it; BoardView (stubs/com/huxq17/.../paintboard) reads it.
package app.paint.board.tools.state;

import android.graphics.Color;

public class PaintState {
    /** ARGB colour of the next stroke. */
    public static int color = Color.RED;
    /** Width in pixels of the next stroke. */
    public static int strokeWidth = 10;
}
