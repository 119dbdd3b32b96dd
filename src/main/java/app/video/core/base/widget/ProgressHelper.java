package app.video.core.base.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of the editor's long jobs (save, convert, merge): one at a time, shown with
 * a message, moved in percent and dismissed when the job ends.
 */
public final class ProgressHelper {

    public static ProgressDialog dialog;

    public static void show(Context context, String message, boolean cancelable) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void setProgress(int percent) {
        if (dialog != null) {
            dialog.setProgress(percent);
        }
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window of a finished activity is already gone
            }
            dialog = null;
        }
    }
}
