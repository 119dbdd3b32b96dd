/*
 * Shows a countdown in a small overlay window that lets touches pass through, then runs a given
 * action when the count ends. countdown adds the window and starts tick, which shows one number
 * per second on the main-thread handler and calls itself until it reaches zero. hide is the single
 * teardown path: it cancels pending ticks and removes the window. countdownView is the shared
 * state, and every step checks it. It is non-null only while the overlay is attached, and both
 * isShowing and the pending tick read it.
 */
package com.afollestad.recorder.engine.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Shows the countdown before a recording starts: a large number in the middle of the screen, in
 * an overlay window, lowered by one each second; at zero the overlay is removed and the action
 * runs.
 */
public final class OverlayManager {
    public final Context context;
    public final WindowManager windowManager;
    /**
     * Bound to the main looper, so ticks touch the view on the UI thread. Every tick is posted
     * with this object as its token, which lets hide cancel them all at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView countdownView;

    public OverlayManager(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
    }

    public boolean isShowing() {
        return countdownView != null;
    }

    public void countdown(int seconds, Runnable then) {
        // When seconds is zero or negative, the action runs at once and no window is created.
        if (seconds <= 0) {
            then.run();
            return;
        }
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(8f, 0f, 0f, Color.BLACK);
        view.setTextSize(96f);
        view.setGravity(Gravity.CENTER);
        // TYPE_APPLICATION_OVERLAY is used from API 26 on, and TYPE_PHONE below that.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        // Removes any countdown that is still running before a new one starts, so two windows and
        // two tick chains never coexist.
        hide();
        try {
            // addView can throw, for example when overlay permission is missing.
            windowManager.addView(view, params);
        } catch (RuntimeException e) {
            // No overlay can be shown: start without the countdown.
            then.run();
            return;
        }
        // The view is set only after addView succeeds, so isShowing stays false when the add
        // fails.
        countdownView = view;
        // For example, countdown(3, a) shows 3, then 2, then 1 at one-second steps, and about
        // three seconds in it calls tick(0), which hides the overlay and then runs a.
        tick(seconds, then);
    }

    public void tick(final int remaining, final Runnable then) {
        if (remaining <= 0) {
            // The overlay is removed before the action runs.
            hide();
            then.run();
            return;
        }
        countdownView.setText(String.valueOf(remaining));
        // postAtTime with the token this is what lets removeCallbacksAndMessages(this) in hide
        // cancel this step.
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // If hide ran after this step was posted but before it fired, the chain stops here
                // and the action is never run.
                if (countdownView != null) {
                    tick(remaining - 1, then);
                }
            }
        }, this, SystemClock.uptimeMillis() + 1000);
    }

    public void hide() {
        handler.removeCallbacksAndMessages(this);
        if (countdownView != null) {
            try {
                windowManager.removeView(countdownView);
            } catch (RuntimeException ignored) {
            }
            countdownView = null;
        }
    }
}
