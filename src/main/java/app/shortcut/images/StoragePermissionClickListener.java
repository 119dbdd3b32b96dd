/*
 * Home page click handler that logs and tracks the click and the storage dialog being shown. It
 * then asks for write-external-storage permission through assent and hands the result to
 * StoragePermissionResultAction.
 */
package app.shortcut.images;

import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;
import com.selnemex.recorder.ui.main.MainActivity;

public final class StoragePermissionClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      try {
         Analytics.Instance.get().logEvent("default_homepage_click");
         Analytics.Instance.get().trackEvent("default_homepage_click");
         Analytics.Instance.get().logEvent("permission_storage_d_show");
         Analytics.Instance.get().trackEvent("permission_storage_d_show");
         // 98 is the request code given to assent. The result callback gets this listener so it
         // can reach the activity. Any exception is swallowed, so a failed request leaves no
         // dialog and no result event.
         com.afollestad.assent.ActivitiesKt.askForPermissions(this.activity, new com.afollestad.assent.Permission[]{com.afollestad.assent.Permission.WRITE_EXTERNAL_STORAGE}, 98, null, new StoragePermissionResultAction(this));
      } catch (Exception e) {
      }

   }

   public StoragePermissionClickListener(MainActivity activity) {
      super();
      this.activity = activity;
   }
}
