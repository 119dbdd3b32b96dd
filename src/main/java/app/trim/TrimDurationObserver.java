/*
 * Reads the video's duration from its file on each emitted value, rounds it to whole seconds,
 * writes it into three time labels and then sets up the range seek bar. The emitted string itself
 * is ignored; only the activity's video path is read. The subscription is registered with the
 * activity through addDisposable.
 */
package app.trim;

import app.di.DisplayUtils;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import java.math.BigDecimal;

public class TrimDurationObserver implements Observer<String> {

  public final TrimVideoActivity activity;

  public TrimDurationObserver(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onSubscribe(Disposable disposable) {
    activity.addDisposable(disposable);
  }

  @Override public void onNext(String s) {
    TrimVideoActivity.setVideoDurationMillis(activity, Long.valueOf(TrimVideoActivity.getDurationReader(activity).extractDuration(TrimVideoActivity.getVideoPath(activity))));
    // round the duration to whole seconds
    float f = (float)TrimVideoActivity.getVideoDurationMillis(activity) / 1000.0F;
    BigDecimal bigDecimal = new BigDecimal((double)f);
    // Half-up rounding: 1499 ms gives 1.499 and becomes 1, stored as 1000 ms; 1500 ms gives 1.5
    // and becomes 2000 ms.
    int i = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    TrimVideoActivity.setVideoDurationMillis(activity, (long) (i * 1000));
    TrimVideoActivity.getVideoTimeView(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getVideoDurationMillis(activity)));

    TrimVideoActivity.getEndTimeViewOf(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getVideoDurationMillis(activity)));
    TrimVideoActivity.getTrimTimeView(activity).setText(DisplayUtils.formatDuration(TrimVideoActivity.getVideoDurationMillis(activity)));
    // Runs last so the seek bar setup sees the rounded duration.
    TrimVideoActivity.invokeSetupRangeSeekBar(activity);
  }

  @Override public void onError(Throwable e) {

  }

  @Override public void onComplete() {

  }
}
