/*
 * Shared no-op callback for a Recording. invoke casts the argument and accept only checks that it
 * is non-null, so a null recording throws while any other does nothing.
 */
package app.media.ui;

import com.afollestad.recorder.engine.recordings.Recording;

public final class EmptyRecordingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final EmptyRecordingAction INSTANCE = new EmptyRecordingAction();

  public EmptyRecordingAction() {
    super(1);
  }

  @Override
  public Object invoke(Object recording) {
    accept((Recording) recording);
    return kotlin.Unit.INSTANCE;
  }

  public final void accept(Recording recording) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(recording, "it");
  }
}
