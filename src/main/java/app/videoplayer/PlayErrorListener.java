/*
 * Handles a playback error. It logs an analytics event with the device model, screen size and
 * video duration, shows a short error toast, and pauses the player. It returns true to the engine.
 */
package app.videoplayer;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import app.analytics.Analytics;
import media.player.VideoEngine;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

import common.widget.Toaster;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * 播放出错监听者
 */

public class PlayErrorListener implements VideoEngine.OnErrorListener {

    public final MediaVideoPlayer player;

    public PlayErrorListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(VideoEngine mediaPlayer, int what, int extra) {
        // Any failure while reading metrics or logging is swallowed, so the toast and the pause
        // below still run.
        try {

            DisplayMetrics outMetrics = new DisplayMetrics();
            MediaVideoPlayer.getActivity(player).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            Bundle bundle = new Bundle();
            // The value has the form model_width*height_duration; for example, a 1080 by 2340
            // screen with duration 5000 gives MODEL_1080*2340_5000.
            bundle.putString("videoplayer_play_error", Build.MODEL + "_" + outMetrics.widthPixels + "*" + outMetrics.heightPixels + "_" + mediaPlayer.getDuration());
            Analytics.getInstance().logEvent("videoplayer_play_error", bundle);
        } catch (Exception e) {

        }
        Toaster.makeText(MediaVideoPlayer.getActivity(player), R.string.j5, Toast.LENGTH_SHORT).show();
        // pause is called with false here, whereas the play button calls pause(true).
        player.pause(false);
        return true;
    }

}
