/*
 * Overlay menu item that starts a screen recording. On click it picks an analytics event name
 * based on whether storage permission is granted, then logs and reports it. It resets the overlay
 * drag, then posts DelayedRecordRunnable to the service handler so recording starts 200 ms later.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.analytics.Analytics;
import app.floatball.widget.overlay.item.RecordItem;
import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class RecordFloatingAction extends RecordItem {
    public final MainServiceBg service;

    public RecordFloatingAction(MainServiceBg mainServiceBg, Drawable drawable) {
        super(drawable);
        this.service = mainServiceBg;
    }

    @Override
    public void onClick() {
        Analytics analytics;
        String str;
        // Only the event name depends on the permission; recording is scheduled either way.
        if (MainServiceBg.getPermissionChecker(this.service).hasStoragePermission()) {
            analytics = Analytics.Companion.getInstance();
            str = "floating_record_with_permssion";
        } else {
            analytics = Analytics.Companion.getInstance();
            str = "floating_record_no_permssion";
        }
        analytics.logEvent(str);
        Analytics instance = Analytics.Companion.getInstance();
        instance.reportEvent(str);
        OverlayController controller = MainServiceBg.getOverlayController(this.service);
        if (controller != null) {
            controller.resetDrag();
        }
        Handler handler = this.service.getHandler();
        if (handler != null) {
            // With no handler, recording never starts, though the event has already been logged
            // and reported.
            handler.postDelayed(new DelayedRecordRunnable(this), 200);
        }
    }
}
