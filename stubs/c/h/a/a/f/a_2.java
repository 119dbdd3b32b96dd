// Stand-in for the floating-ball library's size helper (never published): density-independent
// pixels to pixels.
package c.h.a.a.f;

import android.content.Context;

public final class a_2 {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
