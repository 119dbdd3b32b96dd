/*
 * Maps the volume bar's progress onto the video's own sound, storing it on the activity and
 * applying it to the media player when there is one. Progress 0 shows close_voice and stores 0.0;
 * 75 shows 75% and stores 0.75.
 */
package app.trim;

import android.widget.SeekBar;

import app.di.StringIds;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TrimVideoActivity activity;

    public VolumeSeekListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        float volume;

        if (progress == 0) {
            TrimVideoActivity.getVoiceStatusView(activity).setText(StringIds.close_voice);
            volume = 0.0f;
        } else {
            TrimVideoActivity.getVoiceStatusView(activity).setText(String.valueOf(progress) + "%");
            volume = progress / 100f;
        }

        // The volume is stored even without a player, so later reads through getVideoVolume, such
        // as ConvertObserver's 0.6 threshold, see it.
        TrimVideoActivity.setVideoVolume(activity, volume);
        if (TrimVideoActivity.getMediaPlayer(activity) != null) {
            // The player gets the stored value on both channels, read back through getVideoVolume.
            TrimVideoActivity.getMediaPlayer(activity).setVolume(TrimVideoActivity.getVideoVolume(activity), TrimVideoActivity.getVideoVolume(activity));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
