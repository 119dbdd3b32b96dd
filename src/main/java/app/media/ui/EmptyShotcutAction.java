/*
 * Shared no-op callback for a Shotcut. invoke casts the argument and accept only checks that it is
 * non-null, so null throws and any other value is ignored.
 */
package app.media.ui;

import com.afollestad.recorder.engine.recordings.Shotcut;

public final class EmptyShotcutAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final EmptyShotcutAction INSTANCE = new EmptyShotcutAction();

  public EmptyShotcutAction() {
    super(1);
  }

  @Override
  public Object invoke(Object shotcut) {
    accept((Shotcut) shotcut);
    return kotlin.Unit.INSTANCE;
  }

  public final void accept(Shotcut shotcut) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(shotcut, "it");
  }
}
