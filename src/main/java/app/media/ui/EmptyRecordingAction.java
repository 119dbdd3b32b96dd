package app.media.ui;

import com.afollestad.recorder.engine.recordings.Recording;

/**
 * Recording callback that only checks for a non-null argument.
 */
public final class EmptyRecordingAction extends g.f.b.k_2 implements g.f.a.b_2 {
  public static final EmptyRecordingAction INSTANCE = new EmptyRecordingAction();

  public EmptyRecordingAction() {
    super(1);
  }

  @Override
  public Object a(Object recording) {
    accept((Recording) recording);
    return g.p.a;
  }

  public final void accept(Recording recording) {
    g.f.b.j_2.b(recording, "it");
  }
}
