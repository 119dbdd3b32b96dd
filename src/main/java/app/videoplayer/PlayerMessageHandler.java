package app.videoplayer;

import android.os.Handler;
import android.os.Message;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 播放器消息处理器
 */

public class PlayerMessageHandler implements Handler.Callback {

    public final MediaVideoPlayer player;

    public PlayerMessageHandler(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for every message lets other handling still see it.
        switch (msg.what) {
            case 13:
                MediaVideoPlayer.hideInfoText(player);
                // Message 13 falls through to 14 only when controls are hidden and the screen is
                // locked or playback is running.
                if (!MediaVideoPlayer.isControlsHidden(player)
                        || !(MediaVideoPlayer.isScreenLocked(player) || player.isPlaying())) {
                    break;
                }
                // hidden controls come back, same as message 14
            case 14:
                MediaVideoPlayer.revealControls(player);
                // Revealing controls marks the wizard as seen, when preferences exist.
                if (MediaVideoPlayer.getPrefs(player) != null)
                    MediaVideoPlayer.getPrefs(player).edit().putBoolean("videoplayerneedwizard", false).apply();
                break;
            case 12:
                MediaVideoPlayer.hideControls12(player);
                break;
            // Stops repeating once the seek-hide flag clears; progress is updated only while
            // controls are shown.
            case 10: // refreshes the progress and repeats every second while pending
                if (!MediaVideoPlayer.isControlsHidden(player)) {
                    MediaVideoPlayer.syncPosition(player);
                    MediaVideoPlayer.updateProgress(player);
                }
                if (MediaVideoPlayer.isSeekHidePending(player)) {
                    MediaVideoPlayer.getHandler(player).sendEmptyMessageDelayed(10, 1000L);
                }
                break;
        }
        return false;
    }
}
