// Stand-in for the floating-ball library's ball settings (never published); the app's copy of the
// library names them floating.window.FloatingConfig, with the side to start on as its Anchor.
package c.h.a.a.b;

import android.graphics.drawable.Drawable;
import floating.window.FloatingConfig;

public class h_2 extends FloatingConfig {

    public h_2(int ballSize, Drawable icon, FloatingConfig.Anchor anchor) {
        super(ballSize, icon, anchor);
    }

    public static final class a_2 {
        public static final FloatingConfig.Anchor RIGHT_CENTER = FloatingConfig.Anchor.RIGHT_CENTER;
    }
}
