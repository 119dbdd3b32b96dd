/*
 * Zero-argument Kotlin function shared through INSTANCE. invoke calls the share helper and then
 * returns Unit.
 */
package app.shortcut.images;

import app.share.ShareUtils;
import com.selnemex.recorder.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shares the app through the static MainActivity instance.
 */
public final class ShareAppAction extends Lambda implements Function0 {
   public static final ShareAppAction INSTANCE = new ShareAppAction();

   @Override
   public Object invoke() {
      this.invokeBody();
      return Unit.INSTANCE;
   }

   public final void invokeBody() {
      // The activity is looked up each time invoke runs rather than captured, so the share uses
      // whichever instance is current at that moment.
      ShareUtils.INSTANCE.shareApp(MainActivity.Companion.getInstance());
   }

   public ShareAppAction() {
      super(0);
   }
}
