/*
 * Sets start values on the shown dialog's window and animates them to normal.
 */
package app.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Grows and fades a settings dialog in as it shows.
 */
public final class AnimateOpen implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        View decorView = ((Dialog) dialog).getWindow().getDecorView();
        // Starts invisible at 90% size, then tweens to full over 200 ms.
        decorView.setAlpha(0f);
        decorView.setScaleX(0.9f);
        decorView.setScaleY(0.9f);
        decorView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200L).start();
    }
}
