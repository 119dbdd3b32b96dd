/*
 * Shows the player's loading indicator when the engine reports buffering started and hides it when
 * buffering ends. Every code, handled or not, returns false.
 */
package app.videoplayer;

import media.player.VideoEngine;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 播放信息监听者
 */

public class InfoListener implements VideoEngine.OnInfoListener {

    public final MediaVideoPlayer player;

    public InfoListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(VideoEngine mediaPlayer, int what, int extra) {
        switch (what) {
            case 701: // buffering started
                MediaVideoPlayer.showLoading(player);
                break;
            case 702: // buffering ended
                MediaVideoPlayer.hideLoading(player);
                break;
        }
        return false;
    }

}
