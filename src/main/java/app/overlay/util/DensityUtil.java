package app.overlay.util;

import android.content.Context;

public final class DensityUtil {
    /**
     * Converts density-independent pixels to whole pixels for the context's display.
     */
    public static int dp(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel; 10 dp at density 2.625 gives 26.75, cut to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
