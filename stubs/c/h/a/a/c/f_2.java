// Stand-in for the floating-ball library's menu settings (never published): the menu's width and
// item size, which the app's copy of the library names app.overlay.drag.DragListener.
package c.h.a.a.c;

import app.overlay.drag.DragListener;

public class f_2 extends DragListener {

    public f_2(int size, int itemSize) {
        super(size, itemSize);
    }
}
