// Stand-in for the floating-ball library's menu item (never published): an icon and the action
// a() that a tap runs; the app's copy of the library names it RecordItem with onClick().
package c.h.a.a.c;

import android.graphics.drawable.Drawable;
import app.floatball.widget.overlay.item.RecordItem;

public abstract class g_2 extends RecordItem {

    public g_2(Drawable drawable) {
        super(drawable);
    }

    public abstract void a();

    @Override
    public void onClick() {
        a();
    }
}
