package app.ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listeners that ignore a click coming too soon after the one before.
 */
public final class ViewClicks {
    /** The time a click blocks the next one when the caller gives none, in milliseconds. */
    public static final long DEFAULT_DEBOUNCE_MS = 500L;

    private ViewClicks() {
    }

    /**
     * Each view gets its own listener, so the debounce window is per view. Any listener already
     * set on the view is replaced.
     */
    public static void onDebouncedClick(View view, final long debounceMs, final Function1 onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, so the first click always goes through.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Counted from the last accepted click, so taps ignored meanwhile do not extend
                // the window.
                if (now - lastClick < debounceMs) {
                    return;
                }
                lastClick = now;
                onClick.invoke(v);
            }
        });
    }

    /** Mask bit 1 means debounceMs was not given. */
    public static void onDebouncedClick$default(View view, long debounceMs, Function1 onClick, int mask, Object marker) {
        // Only bit 1 is read; debounceMs is the only defaulted argument.
        if ((mask & 1) != 0) {
            debounceMs = DEFAULT_DEBOUNCE_MS;
        }
        onDebouncedClick(view, debounceMs, onClick);
    }
}
