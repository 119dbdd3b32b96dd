/*
 * Permission result callback. On denial it asks the activity to show its storage permission
 * dialog. It then logs and tracks a success or failure event, sending the same name to both
 * analytics calls.
 */
package app.shortcut.images;

import android.os.Bundle;

import app.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionResultAction extends Lambda implements Function1 {
   public final StoragePermissionClickListener listener;

   public StoragePermissionResultAction(StoragePermissionClickListener listener) {
      super(1);
      this.listener = listener;
   }

   @Override
   public Object invoke(Object o) {
      invoke((com.afollestad.assent.AssentResult) o);
      return Unit.INSTANCE;
   }

   public final void invoke(com.afollestad.assent.AssentResult res) {
      String eventName;
      // Only WRITE_EXTERNAL_STORAGE is checked. On denial the dialog is requested before the
      // failure event is recorded.
      if (!res.isAllGranted(com.afollestad.assent.Permission.WRITE_EXTERNAL_STORAGE)) {
         this.listener.activity.showStoragePermissionDialog();
         eventName = "permission_storage_d_fail";
      } else {
         eventName = "permission_storage_d_success";
      }

      Analytics.Instance.get().logEvent(eventName);
      Analytics.Instance.get().trackEvent(eventName);
   }
}
