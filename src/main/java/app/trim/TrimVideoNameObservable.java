/*
 * An RxJava source that, on subscription, emits the string the activity's duration reader extracts
 * from the video path, then completes. The extraction runs on whatever thread subscribes.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimVideoNameObservable implements io.reactivex.ObservableOnSubscribe<String> {

  public final TrimVideoActivity activity;

  public TrimVideoNameObservable(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;

  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter<String> emitter) {

    emitter.onNext(TrimVideoActivity.getDurationReader(activity).extractDuration(TrimVideoActivity.getVideoPath(activity)));
    emitter.onComplete();
  }
}
