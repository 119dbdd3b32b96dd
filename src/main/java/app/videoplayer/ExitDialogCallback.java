/*
 * Receives the answer to the delete confirmation dialog. Choice 0 deletes the recordings list that
 * ControllerCallbacks stored on the player and then closes the player activity.
 */
package app.videoplayer;

import app.dialog.Dialogs;

import com.selnemex.recorder.ui.main.MainActivity;
import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

public class ExitDialogCallback extends Dialogs.DialogCallback {

    public final ControllerCallbacks owner;

    public ExitDialogCallback(ControllerCallbacks callbacks) {
        owner = callbacks;
    }

    @Override
    public void onChoice(int choice) {
        // Any other choice leaves the recording and the screen as they are.
        if (choice == 0) {
            try {
                MainActivity.instance.getViewModel().deleteRecordings(owner.player.recordings);
                MediaVideoPlayer.getActivity(owner.player).finish();
            } catch (Exception e) {
                // If deleting or finishing throws, the player activity is still finished, provided
                // it exists.
                if (MediaVideoPlayer.getActivity(owner.player) != null) {
                    MediaVideoPlayer.getActivity(owner.player).finish();
                }
            }
        }
    }
}
