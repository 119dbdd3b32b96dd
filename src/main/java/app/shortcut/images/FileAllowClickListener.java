/*
 * Click handler for the second file permission prompt. It logs and tracks the allow click,
 * dismisses its dialog and asks the activity for storage permission again.
 */
package app.shortcut.images;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;
import com.selnemex.recorder.ui.main.MainActivity;

public final class FileAllowClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final AlertDialog dialog;

   @Override
   public final void onClick(View it) {
      // All steps share one try block. An exception in any step is swallowed and skips the steps
      // after it.
      try {
         Analytics.Instance.get().logEvent("permission_file_second_allow");
         Analytics.Instance.get().trackEvent("permission_file_second_allow");
         AlertDialog dialog = this.dialog;
         // The dialog is optional. When it is null, dismiss is skipped and the permission request
         // still runs.
         if (dialog != null) {
            dialog.dismiss();
         }

         this.activity.requestStoragePermission(0);
      } catch (Exception e) {
      }

   }

   public FileAllowClickListener(MainActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
