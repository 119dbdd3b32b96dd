/*
 * Maps the speed bar's progress steps 0 to 5 onto playback speeds 0.5x to 3.0x, updating the label
 * and passing the speed to the activity as the bar moves. Other progress values change nothing,
 * and the touch callbacks do nothing.
 */
package app.trim;

import android.widget.SeekBar;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TrimVideoActivity activity;

    public SpeedSeekListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each step adds 0.5x: progress 0 is 0.5x and progress 3 is 2.0x, so label and value
        // always agree. fromUser is not checked, so programmatic changes apply too.
        switch (progress) {
            case 0:
                TrimVideoActivity.getSpeedLabelView(activity).setText("0.5x");
                TrimVideoActivity.setPlaybackSpeedOf(activity, 0.5f);
                break;
            case 1:
                TrimVideoActivity.getSpeedLabelView(activity).setText("1.0x");
                TrimVideoActivity.setPlaybackSpeedOf(activity, 1.0f);
                break;
            case 2:
                TrimVideoActivity.getSpeedLabelView(activity).setText("1.5x");
                TrimVideoActivity.setPlaybackSpeedOf(activity, 1.5f);
                break;
            case 3:
                TrimVideoActivity.getSpeedLabelView(activity).setText("2.0x");
                TrimVideoActivity.setPlaybackSpeedOf(activity, 2f);
                break;
            case 4:
                TrimVideoActivity.getSpeedLabelView(activity).setText("2.5x");
                TrimVideoActivity.setPlaybackSpeedOf(activity, 2.5f);
                break;
            case 5:
                TrimVideoActivity.getSpeedLabelView(activity).setText("3.0x");
                TrimVideoActivity.setPlaybackSpeedOf(activity, 3.0f);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
