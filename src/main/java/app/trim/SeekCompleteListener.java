/*
 * Resumes playback after each completed seek unless the activity reports that seeking is still
 * under way, so no playback starts while that flag is set.
 */
package app.trim;

import android.media.MediaPlayer;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

    public final PreparedListener holder;

    public SeekCompleteListener(PreparedListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (!TrimVideoActivity.isSeeking(holder.activity)) {
            TrimVideoActivity.invokeStartPlayback(holder.activity);
        }
    }
}
