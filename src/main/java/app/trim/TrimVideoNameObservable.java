package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

/**
 * Runs the trim helper on the current video path and emits its single result before completing.
 */
public class TrimVideoNameObservable implements e.b.e_2<String> {

  public final TrimVideoActivity activity;

  public TrimVideoNameObservable(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;

  }

  @Override
  public void a(e.b.d_2<String> emitter) {

    // Exactly one value is emitted; any exception from process escapes to the caller.
    emitter.a(TrimVideoActivity.getTrimHelper(activity).process(TrimVideoActivity.getVideoPath(activity)));
    emitter.onComplete();
  }
}
