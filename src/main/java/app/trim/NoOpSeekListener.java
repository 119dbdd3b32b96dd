/*
 * Seek bar listener whose three callbacks all do nothing, so a SeekBar using it changes no state
 * beyond the bar's own movement.
 */
package app.trim;

import android.widget.SeekBar;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class NoOpSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TrimVideoActivity activity;

    public NoOpSeekListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
