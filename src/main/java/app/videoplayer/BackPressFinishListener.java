/*
 * Closes the video player activity it holds whenever the player reports a back press.
 */
package app.videoplayer;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;
import com.selnemex.recorder.videoplayer.VideoPlayerActivity;

public class BackPressFinishListener implements MediaVideoPlayer.MediaPlayerListener {

    public final VideoPlayerActivity activity;

    public BackPressFinishListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackPressed() {
        activity.finish();
    }
}
