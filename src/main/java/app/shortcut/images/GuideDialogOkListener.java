/*
 * Handles the OK button of the home-screen guide dialog. It starts the overlay through the view
 * model if the overlay is not running, asks for storage permission with code 1, logs the event,
 * dismisses the dialog, and marks MainActivity as opened once.
 */
package app.shortcut.images;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import app.analytics.Analytics;
import app.overlay.OverlayController;
import com.selnemex.recorder.ui.main.MainActivity;

public final class GuideDialogOkListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public GuideDialogOkListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        try {
            Log.d("pppp", "first onClick showBall: " + !OverlayController.running);
            // OverlayController.running guards against showing the overlay a second time when it
            // is already active.
            if (!OverlayController.running) {

                this.activity.getViewModel().show();
            }

            this.activity.requestStoragePermission(1);
            Analytics.Instance.getTracker().logEvent("homepage_guide_OK");
            Analytics.Instance.getTracker().sendEvent("homepage_guide_OK");
            if (this.dialog != null) {
                this.dialog.dismiss();
            }

            // The once-opened flag is also set in the catch block, so a failure in any step above
            // still keeps the guide from being treated as unseen.
            MainActivity.access$getOnceOpened(this.activity).set(true);
        } catch (Exception e) {
            MainActivity.access$getOnceOpened(this.activity).set(true);
        }

    }
}
