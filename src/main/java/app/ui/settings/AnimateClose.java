package app.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stops the opening animation of a settings dialog that is closed while it still runs.
 */
public final class AnimateClose implements DialogInterface.OnDismissListener {
    /**
     * Cancelling leaves the view at the alpha and scale it had reached.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ((Dialog) dialog).getWindow().getDecorView().animate().cancel();
    }
}
