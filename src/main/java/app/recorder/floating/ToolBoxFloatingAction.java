/*
 * Overlay menu item that opens the tool box. On click it logs floating_tools and resets the
 * overlay drag. It then posts ToolBoxLaunchRunnable to the service handler to start
 * ToolBoxActivity 300 ms later.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.analytics.Analytics;
import app.floatball.widget.overlay.item.RecordItem;
import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ToolBoxFloatingAction extends RecordItem {
    public final MainServiceBg service;

    public ToolBoxFloatingAction(MainServiceBg mainServiceBg, Drawable drawable) {
        super(drawable);
        this.service = mainServiceBg;
    }

    @Override
    public void onClick() {
        Analytics analytics = Analytics.Companion.getInstance();
        analytics.logEvent("floating_tools");
        // Unlike the record and screenshot items, this one only calls logEvent and makes no
        // reportEvent call.
        OverlayController controller = MainServiceBg.getOverlayController(this.service);
        if (controller != null) {
            controller.resetDrag();
        }
        Handler handler = this.service.getHandler();
        if (handler != null) {
            handler.postDelayed(new ToolBoxLaunchRunnable(this), 300);
        }
    }
}
