/*
 * Dialog callback for deleting a picture from the preview. On choice 0 it sends the current shot
 * to the background service with the delete-shotcuts action and then finishes the preview. Other
 * choices do nothing.
 */
package app.picture.preview;

import android.content.Intent;

import app.dialog.Dialogs;

import com.afollestad.recorder.engine.picture.PicturePreView;
import com.afollestad.recorder.engine.recordings.Shotcut;
import com.afollestad.recorder.engine.service.MainServiceBg;

import java.util.List;

public final class DeleteShotcutListener extends Dialogs.DialogCallback {
    public final PicturePreView preview;

    public DeleteShotcutListener(PicturePreView picturePreView) {
        this.preview = picturePreView;
    }

    @Override
    public void onChoice(int i) {
        if (i == 0) {
            try {
                Intent intent = new Intent(PicturePreView.getContext(preview), MainServiceBg.class).setAction("com.selnemex.service.DELETE_SHOTCUTS");
                List shots = PicturePreView.getShots(preview);
                // The shot of the page being viewed is sent for deletion.
                int current = preview.viewPager != null ? preview.viewPager.getCurrentItem() : preview.position;
                // A null shot list sends a null extra. An index out of range throws before the
                // service starts, and the catch still finishes the preview.
                preview.startService(intent.putExtra("shotcut", shots != null ? (Shotcut) shots.get(current) : null));
                this.preview.finish();
            } catch (Exception unused) {
                this.preview.finish();
            }
        }
    }
}
