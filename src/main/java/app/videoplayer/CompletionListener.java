/*
 * When the engine reports that playback has completed, marks the player initialized and hides the
 * loading indicator. It then calls startPlayback with 0, where the play button passes -1.
 */
package app.videoplayer;

import media.player.VideoEngine;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 完成听者
 */

public class CompletionListener implements VideoEngine.OnCompletionListener {

    public final MediaVideoPlayer player;

    public CompletionListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(VideoEngine mediaPlayer) {
        MediaVideoPlayer.setInitialized(player, true);
        MediaVideoPlayer.hideLoading(player);
        player.startPlayback(0);
    }

}
