/*
 * When run, calls setOrientationFor(activity, 0), but only if the activity's player reports its
 * video is not ready; otherwise it does nothing.
 */
package app.videoplayer;

import com.selnemex.recorder.videoplayer.VideoPlayerActivity;

public class ControllerHideRunnable  implements  Runnable {
    public final VideoPlayerActivity activity;

    public ControllerHideRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!VideoPlayerActivity.getMediaPlayerOf(activity).isVideoReady()) {
            VideoPlayerActivity.setOrientationFor(activity, 0);
        }
    }
}
