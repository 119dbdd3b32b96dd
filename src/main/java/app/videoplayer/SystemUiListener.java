package app.videoplayer;

import android.view.View;

import com.selnemex.recorder.videoplayer.VideoPlayerActivity;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    public final VideoPlayerActivity activity;

    public SystemUiListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
        // Note that system bars will only be "visible" if none of the
        // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
        if ((i & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            VideoPlayerActivity.hideSystemUiFor(activity);
        }
    }
}
