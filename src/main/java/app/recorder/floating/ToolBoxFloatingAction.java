package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Floating menu item that closes the overlay and opens the toolbox.
 */
public final class ToolBoxFloatingAction extends c.h.a.a.c.g_2 {
    public final MainServiceBg service;

    public ToolBoxFloatingAction(MainServiceBg mainServiceBg, Drawable drawable) {
        super(drawable);
        this.service = mainServiceBg;
    }

    @Override
    public void a() {
        Analytics analytics = Analytics.Companion.getInstance();
        Analytics.logEvent$default(analytics, "floating_tools", null, 2, null);
        c.h.a.a.a_2 controller = MainServiceBg.getOverlayController(this.service);
        // Skipped when no overlay controller exists.
        if (controller != null) {
            controller.c();
        }
        Handler handler = this.service.getHandler();
        if (handler != null) {
            // The 300 ms delay lets the overlay close first; with no handler, the toolbox is not
            // opened.
            handler.postDelayed(new ToolBoxLaunchRunnable(this), 300);
        }
    }
}
