/*
 * Maps the voice bar's progress onto the music task's volume on both channels. Progress 0 shows
 * the close_voice string and mutes; any other value shows a percentage, so 40 shows 40% and sets
 * 0.4.
 */
package app.trim;

import android.widget.SeekBar;

import app.di.StringIds;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class VoiceSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TrimVideoActivity activity;

    public VoiceSeekListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        float volume;

        if (progress == 0) {
            TrimVideoActivity.getNewVoiceStatusView(activity).setText(StringIds.close_voice);
            volume = 0.0f;
        } else {
            TrimVideoActivity.getNewVoiceStatusView(activity).setText(String.valueOf(progress) + "%");

            volume = progress / 100f;
        }

        // The music task is null-checked, so moving the bar before any music is set up only
        // updates the label.
        if (TrimVideoActivity.getMusicTask(activity) != null) {
            TrimVideoActivity.getMusicTask(activity).setVolume(volume, volume);
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
