package app.recorder.floating;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;

/**
 * Floating menu item that closes the overlay, then opens the home screen.
 */
public final class HomeFloatingAction extends c.h.a.a.c.g_2 {
  public final MainServiceBg service;

  public HomeFloatingAction(MainServiceBg service, Drawable drawable) {
    super(drawable);
    this.service = service;
  }

  @Override public void a() {
    Analytics analytics = Analytics.Companion.getInstance();
    Analytics.logEvent$default(analytics, "floating_home", null, 2, null);
    // The overlay controller may be null, so closing is skipped then.
    c.h.a.a.a_2 controller = MainServiceBg.getOverlayController(this.service);
    if (controller != null) {
      controller.c();
    }
    Handler handler = this.service.getHandler();
    if (handler != null) {
      // The 300 ms delay lets the overlay close before the activity starts; with no handler,
      // nothing is launched.
      handler.postDelayed(new HomeLaunchRunnable(this), 300);
    }
  }
}
