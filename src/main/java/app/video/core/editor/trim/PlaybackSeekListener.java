package app.video.core.editor.trim;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

/**
 * The editor's playback bar: a drag to a value of 0..100 seeks the preview player to that share
 * of the video.
 */
public class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TrimVideoActivity activity;

    public PlaybackSeekListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer player = TrimVideoActivity.getMediaPlayer(activity);
        if (fromUser && player != null) {
            player.seekTo((int) (player.getDuration() * (long) progress / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
