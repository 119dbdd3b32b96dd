/*
 * Overlay menu item that, on click, logs an analytics event and resets the overlay drag state.
 * After 300 ms it sends the user home through HomeLaunchRunnable. The service field supplies both
 * the controller and the handler.
 */
package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.analytics.Analytics;
import app.floatball.widget.overlay.item.RecordItem;
import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class HomeFloatingAction extends RecordItem {
  public final MainServiceBg service;

  public HomeFloatingAction(MainServiceBg service, Drawable drawable) {
    super(drawable);
    this.service = service;
  }

  @Override public void onClick() {
    Analytics analytics = Analytics.Companion.getInstance();
    analytics.logEvent("floating_home");
    OverlayController controller = MainServiceBg.getOverlayController(this.service);
    if (controller != null) {
      controller.resetDrag();
    }
    Handler handler = this.service.getHandler();
    // With no handler the home intent is never sent, but the event is still logged and the drag
    // reset.
    if (handler != null) {
      handler.postDelayed(new HomeLaunchRunnable(this), 300);
    }
  }
}
