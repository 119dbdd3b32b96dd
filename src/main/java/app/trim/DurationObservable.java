package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import reactive.core.ResultEmitter;
import reactive.core.ResultSource;

/**
 * Emits the duration string of the file at path, then completes.
 */
public class DurationObservable implements ResultSource<String> {

    public final TrimVideoActivity activity;

    public final String path;

    public DurationObservable(TrimVideoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void produce(ResultEmitter<String> e) {
        e.emit(TrimVideoActivity.getTrimHelper(activity).getDuration(path));
        e.onComplete();
    }
}
