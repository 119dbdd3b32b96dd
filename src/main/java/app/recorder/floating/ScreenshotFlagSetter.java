/*
 * Stateless function object that adds a fixed flag mask to the Intent passed to invoke and returns
 * Unit. The shared INSTANCE can be reused because the object holds no fields.
 */
package app.recorder.floating;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotFlagSetter extends Lambda implements Function1 {
  public static final ScreenshotFlagSetter INSTANCE = new ScreenshotFlagSetter();

  public ScreenshotFlagSetter() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    addNewTaskFlags((Intent) obj);
    return Unit.INSTANCE;
  }

  public final void addNewTaskFlags(Intent intent) {
    // A null intent throws here before any flag is added.
    Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_MULTIPLE_TASK
    intent.addFlags(402653184);
  }
}
