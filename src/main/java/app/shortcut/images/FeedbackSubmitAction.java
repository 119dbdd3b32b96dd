/*
 * No-argument callback that logs the user's feedback text to analytics under the key msg and then
 * shows a toast. invoke runs the body and returns Unit.
 */
package app.shortcut.images;

import android.os.Bundle;
import android.text.Editable;

import app.analytics.Analytics;
import android.widget.Toast;
import com.selnemex.recorder.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class FeedbackSubmitAction extends Lambda implements Function0 {
      public final Editable editable;
      public final MainActivity activity;

      @Override
      public Object invoke() {
         this.invokeBody();
         return Unit.INSTANCE;
      }

      public final void invokeBody() {
         Bundle bundle = new Bundle();
         // A null Editable is logged as a null msg value instead of throwing.
         bundle.putString("msg", this.editable != null ? this.editable.toString() : null);
         Analytics.Instance.get().logEvent("setting_rateus_feeback", bundle);

         // A duration of 0 is Toast.LENGTH_SHORT. The toast is shown after the event is logged.
         Toast.makeText(this.activity, R.string.e0, 0).show();
      }

      public FeedbackSubmitAction(Editable editable, MainActivity activity) {
         super(0);
         this.editable = editable;
         this.activity = activity;
      }
}
