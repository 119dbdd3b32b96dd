/*
 * Routes clicks from the player's control views to MediaVideoPlayer by view id. One id toggles
 * between play and pause. The others seek back, seek forward, toggle the lock, toggle the
 * orientation, or forward a back press to the player listener.
 */
package app.videoplayer;

import android.view.View;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * 点击监听者
 */

public class ControlClickListener implements View.OnClickListener {

    public final MediaVideoPlayer player;

    public ControlClickListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View clicked) {
        // Ids not listed here are ignored.
        switch (clicked.getId()) {
            case R.id.kc:
                // While playing, the button shows drawable k_ and playback pauses; otherwise it
                // shows ka and playback resumes with startPlayback(-1).
                if (player.isPlaying()) {
                    MediaVideoPlayer.getPlayButton(player).setImageResource(R.drawable.k_);
                    player.pause(true);
                } else {
                    MediaVideoPlayer.getPlayButton(player).setImageResource(R.drawable.ka);
                    player.startPlayback(-1);
                }
                break;
            case R.id.ce:
                MediaVideoPlayer.seekBack(player);
                break;
            case R.id.gt:
                MediaVideoPlayer.seekForward(player);
                break;
            case R.id.k9:
                MediaVideoPlayer.toggleLock(player);
                break;
            case R.id.jo:
                MediaVideoPlayer.toggleOrientation(player);
                break;
            case R.id.kd:
                // The listener may be null, so a click on this id then does nothing.
                if (MediaVideoPlayer.getMediaPlayerListener(player) != null) {
                    MediaVideoPlayer.getMediaPlayerListener(player).onBackPressed();
                }
                break;
        }
    }

}
