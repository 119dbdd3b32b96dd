/*
 * Builds WindowManager.LayoutParams for the overlay windows: a wrap-content, translucent window
 * with non-blocking touch flags. The window type is chosen from the host context and the platform
 * version.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager;

public class OverlayParams {
    public static boolean initialized = false;

    /**
     * Shorthand for a non-focusable window with the given gravity.
     */
    public static WindowManager.LayoutParams createParams(Context context, int gravity) {
        return createParams(context, false, gravity);
    }

    public static WindowManager.LayoutParams createParams(Context context, boolean focusable, int gravity) {
        // Window type depends on the host and on which overlay type the platform version allows
        int type;
        // An Activity host gets a plain application window. Otherwise, before M a toast window is
        // used, from M up to O a phone window, and from O onward TYPE_APPLICATION_OVERLAY, the
        // overlay type the platform requires apps to use there.
        if (context != null && context instanceof Activity)
            type = WindowManager.LayoutParams.TYPE_APPLICATION;
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            type = WindowManager.LayoutParams.TYPE_TOAST;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            type = WindowManager.LayoutParams.TYPE_PHONE;
        else
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams();
        // These flags pass outside touches to the windows below while still reporting them, allow
        // drawing past the screen edges, and keep key focus off the overlay.
        overlayParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // A focusable window clears only FLAG_NOT_FOCUSABLE and keeps the other three flags.
        if (focusable)
            overlayParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        overlayParams.type = type;
        // RGBA_8888 gives the window an alpha channel, so translucent content shows through.
        overlayParams.format = PixelFormat.RGBA_8888;
        overlayParams.gravity = gravity;
        overlayParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return overlayParams;
    }
}
