/*
 * Click handler that logs an analytics event and moves the activity's media player back to the
 * trim start, so playback restarts at the start of the selected range.
 */
package app.trim;

import android.view.View;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class BackwardClickListener implements View.OnClickListener {

    public final TrimVideoActivity activity;

    public BackwardClickListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().logEvent("video_trim_backward");
        if (TrimVideoActivity.getMediaPlayer(activity) != null) {
            // The trim start is held as a long in milliseconds and is cast to int for
            // MediaPlayer.seekTo.
            TrimVideoActivity.getMediaPlayer(activity).seekTo((int) TrimVideoActivity.getTrimStartMillis(activity));
        }
    }
}
