package app.view;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SeekBar helpers.
 */
public final class SeekBarExt {
    /** Calls onChanged with each new progress. */
    public static void setOnProgressChanged(SeekBar seekBar, final Function1<? super Integer, Unit> onChanged) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                onChanged.invoke(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
