/*
 * Responds to changes on the controller progress bar. It turns a percentage into a target
 * position, seeks only for changes made by the user, and shows a direction icon with the target
 * time.
 */
package app.videoplayer;

import com.selnemex.recorder.videoplayer.MediaControllerBar;
import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * 进度条监听
 */

public class ProgressBarListener implements MediaControllerBar.ControllerProgressListener {

    public final MediaVideoPlayer player;

    public ProgressBarListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(int percent, boolean fromUser) {
        // Integer math, multiplying before dividing; for example, 25 percent of a duration of
        // 200000 gives 50000. The product percent times duration must fit in an int.
        int possToSeek = percent * MediaVideoPlayer.getVideoView(player).getDuration() / 100;
        // The direction is taken from the position read before any seek in this call.
        boolean seekingForward = possToSeek > MediaVideoPlayer.getVideoView(player).getCurrentPosition();
        if (fromUser) {
            MediaVideoPlayer.getVideoView(player).seekTo(possToSeek);
            MediaVideoPlayer.updateProgress(player);
            MediaVideoPlayer.syncPosition(player);
            if (MediaVideoPlayer.isAutoHideEnabled(player)) {
                player.scheduleAutoHide();
            }
        } else {
            // Changes not made by the user do not seek; they only cancel auto-hide.
            player.cancelAutoHide();
        }
        final int iconId = seekingForward ? R.drawable.cv : R.drawable.cw;
        MediaVideoPlayer.showInfo(player, iconId, MediaVideoPlayer.formatTime(player, (long) possToSeek));
    }


}
