/*
 * Sets up the music trimming controls when a subscription emits. It reads the music file's
 * duration, rounds it to whole seconds, and shows it as both the end and chosen time. It then
 * attaches a new music range seek bar over that span and starts the music task. The emitted value
 * is ignored, and the duration is read again from path.
 */
package app.trim;

import app.di.DisplayUtils;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.RangeSeekBar;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class SetupObserver implements Observer<String> {

    public final TrimVideoActivity activity;

    public final String path;

    public SetupObserver(TrimVideoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.addDisposable(disposable);
    }

    @Override
    public void onNext(String result) {
        // The duration string is parsed with Long.valueOf and treated as milliseconds.
        TrimVideoActivity.setMusicEndMillis(activity, Long.valueOf(TrimVideoActivity.getDurationReader(activity).extractDuration(path)));
        // round the duration to whole seconds
        float t = ((float) TrimVideoActivity.getMusicEndMillis(activity)) / 1000.0f;
        BigDecimal bd = new BigDecimal(t);
        // Rounding is half-up: 65499 ms becomes 65.499 s, rounds to 65 and is stored as 65000,
        // while 65500 ms is stored as 66000.
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        int seconds = bd.intValue();
        TrimVideoActivity.setMusicEndMillis(activity, (long) (seconds * 1000));
        TrimVideoActivity.getMusicProgressEnd(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getMusicEndMillis(activity)));
        TrimVideoActivity.getMusicProgressChosen(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getMusicEndMillis(activity)));
        TrimVideoActivity.getMusicTask(activity).setPath(path);
        // The new bar spans 0 to the rounded duration with the whole range selected and a minimum
        // cut of 1000 ms.
        TrimVideoActivity.setMusicRangeSeekBar(activity,new RangeSeekBar(activity, 0L, TrimVideoActivity.getMusicEndMillis(activity)));
        TrimVideoActivity.getMusicRangeSeekBar(activity).setSelectedMinValue(0L);
        TrimVideoActivity.getMusicRangeSeekBar(activity).setSelectedMaxValue(TrimVideoActivity.getMusicEndMillis(activity));
        TrimVideoActivity.getMusicRangeSeekBar(activity).setMin_cut_time(1000L);
        TrimVideoActivity.getMusicRangeSeekBar(activity).setNotifyWhileDragging(true);
        TrimVideoActivity.getMusicRangeSeekBar(activity).setOnRangeSeekBarChangeListener(TrimVideoActivity.getSoundSeekListener(activity));
        TrimVideoActivity.getMusicSeekBarLayout(activity).addView(TrimVideoActivity.getMusicRangeSeekBar(activity));
        // The music task starts only after its path is set and the bar is attached.
        TrimVideoActivity.getMusicTask(activity).play();
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onComplete() {

    }
}
