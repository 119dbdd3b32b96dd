/*
 * Handles the player's status bar actions. Share passes the current video path to ShareUtils,
 * delete asks for confirmation before removing the recording, and back is forwarded to the player
 * listener. For delete it stores a one-element recordings list on the player, which
 * ExitDialogCallback reads when the user confirms. Share and delete both cancel auto-hide when it
 * is enabled.
 */
package app.videoplayer;

import app.dialog.Dialogs;
import app.share.ShareUtils;

import com.selnemex.recorder.videoplayer.MediaStatusBar;
import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

import java.util.ArrayList;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * 状态栏回调
 */

public class ControllerCallbacks implements MediaStatusBar.StatusBarListener {

    public final MediaVideoPlayer player;

    public ControllerCallbacks(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onShare() {
        ShareUtils.shareFile(MediaVideoPlayer.getActivity(player),MediaVideoPlayer.getVideoPath(player));
        if (MediaVideoPlayer.isAutoHideEnabled(player)) {
            player.cancelAutoHide();
        }
    }

    @Override
    public void onDelete() {
        try {

            // A new list is built on each delete request, so only the current recording reaches
            // deleteRecordings.
            player.recordings = new ArrayList<>();
            player.recordings.add(MediaVideoPlayer.getRecording(player));

            // Nothing is deleted here; deletion happens only in ExitDialogCallback.onChoice after
            // the user answers.
            Dialogs.showConfirmDialog(
                    MediaVideoPlayer.getActivity(player),
                    null,
                    MediaVideoPlayer.getActivity(player).getResources().getString(R.string.ch),
                    MediaVideoPlayer.getActivity(player).getResources().getString(R.string.ev),
                    MediaVideoPlayer.getActivity(player).getResources().getString(R.string.bn),
                    new ExitDialogCallback(this));


        } catch (Exception e) {

        }

        // This still runs when building the dialog threw, because that exception is swallowed
        // above.
        if (MediaVideoPlayer.isAutoHideEnabled(player)) {
            player.cancelAutoHide();
        }
    }

    @Override
    public void onBackPressed() {
        if (MediaVideoPlayer.getMediaPlayerListener(player) != null) {
            MediaVideoPlayer.getMediaPlayerListener(player).onBackPressed();
        }
    }
}
