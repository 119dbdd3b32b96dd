/*
 * RxJava source that, once per subscription, emits the duration string the activity's duration
 * reader extracts from path, then completes. It has no catch of its own.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DurationObservable implements ObservableOnSubscribe<String> {

    public final TrimVideoActivity activity;

    public final String path;

    public DurationObservable(TrimVideoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) {
        e.onNext(TrimVideoActivity.getDurationReader(activity).extractDuration(path));
        e.onComplete();
    }
}
