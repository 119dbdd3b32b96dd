/*
 * When the engine finishes preparing a video, clears the player's playing flag and cancels any
 * pending seek-hide and auto-hide. It then shows the controls and sets the controller bar's
 * maximum to the video view's duration.
 */
package app.videoplayer;

import media.player.VideoEngine;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 视频准备好的听者
 */

public class PrepareListener implements VideoEngine.OnPreparedListener {

    public final MediaVideoPlayer player;

    public PrepareListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(VideoEngine mediaPlayer) {
        MediaVideoPlayer.setPlaying(player, false);
        MediaVideoPlayer.cancelSeekHide(player);
        player.cancelAutoHide();
        MediaVideoPlayer.revealControls(player);
        MediaVideoPlayer.getControllerBar(player).setMax(MediaVideoPlayer.getVideoView(player).getDuration());
    }

}
