package com.selnemex.core.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The small window over the main screen that shows the recording time while a recording runs.
 * It is added to the given window manager on show and removed on hide.
 */
public final class FloatWindowController {
    public final Context context;
    public final WindowManager windowManager;
    public final TextView textView;
    /** True while the window is added to the window manager. */
    public boolean floatWindowState;

    public FloatWindowController(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        this.textView = new TextView(context);
        this.textView.setTextColor(Color.WHITE);
        this.textView.setBackgroundColor(0xCCD32F2F);
        // Padding is in pixels, not dp.
        this.textView.setPadding(24, 12, 24, 12);
    }

    public final void show() {
        // Adding the same view twice is rejected by the window manager, so a repeat show does
        // nothing.
        if (this.floatWindowState) {
            return;
        }
        // From API 26, overlays must use TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
        // Either way, addView throws without the draw-over-other-apps permission.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // -2 is WRAP_CONTENT. Not focusable, so keys and focus stay with the window below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // END is the right edge in left-to-right layouts and the left edge in right-to-left ones.
        params.gravity = Gravity.TOP | Gravity.END;
        this.windowManager.addView(this.textView, params);
        this.floatWindowState = true;
    }

    public final void hide() {
        // Removing a view that isn't attached throws, hence the guard.
        if (this.floatWindowState) {
            this.windowManager.removeView(this.textView);
            this.floatWindowState = false;
        }
    }

    public final void setText(String text) {
        this.textView.setText(text);
    }

    /** Switched off when the main screen goes away, which takes the window down. */
    public final void setFloatWindowState(boolean state) {
        if (state) {
            show();
        } else {
            hide();
        }
    }
}
