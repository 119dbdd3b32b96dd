/*
 * Function object that opens RecordResultActivity for a scanned Recording. If the recording's path
 * is not empty, it packs media_type 0 and the recording itself under "path" into a Bundle. It
 * builds the intent with three applyIf calls and starts it from the consumer's service.
 */
package app.recorder.floating;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.afollestad.recorder.engine.recordings.RecordResultActivity;
import com.afollestad.recorder.engine.recordings.Recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import view.inflate.IntentExtrasBuilder;

public final class RecordingResultLauncher extends Lambda implements Function1 {
  public final RecordingFileConsumer host;

  public RecordingResultLauncher(RecordingFileConsumer host) {
    super(1);
    this.host = host;
  }

  @Override public Object invoke(Object obj) {
    launchResultActivity((Recording) obj);
    return Unit.INSTANCE;
  }

  public final void launchResultActivity(Recording recording) {
    Intrinsics.checkParameterIsNotNull(recording, "recording");
    // TextUtils.isEmpty treats null and "" alike, so either makes this false and no activity is
    // started.
    boolean isNotEmpty = true ^ TextUtils.isEmpty(recording.getPath());
    if (isNotEmpty) {
      Bundle bundle = new Bundle();
      bundle.putInt("media_type", 0);
      bundle.putParcelable("path", recording);
      ContextWrapper context = host.service;
      // Any exception from building or starting the intent is caught and dropped, so the callback
      // still returns Unit.
      try {
        Intent intent = new Intent(context, RecordResultActivity.class);
        // a service has no task of its own, so the activity needs new-task flags
        IntentExtrasBuilder.applyIf(intent, context instanceof Service, NewTaskIntentFlagsLite.INSTANCE);
        // This step gets a false condition and null flags.
        IntentExtrasBuilder.applyIf(intent, false, new IntentFlagsApplierLite(null));
        // Only this step gets both a true condition and a non-null payload: the bundle built
        // above.
        IntentExtrasBuilder.applyIf(intent, true, new IntentExtrasApplierLite(bundle));
        context.startActivity(intent);
      } catch (Exception e) {
      }
    }
  }
}
