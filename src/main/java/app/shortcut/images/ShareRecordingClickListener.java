/*
 * Click listener bound to one recording. It sends the recording's file through FileOpener with the
 * application instance, then logs and tracks a first-level share event.
 */
package app.shortcut.images;

import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;
import app.analytics.FileOpener;
import com.afollestad.recorder.engine.recordings.Recording;
import com.selnemex.recorder.App;

public final class ShareRecordingClickListener implements View.OnClickListener {
   public final Recording recording;

   @Override
   public final void onClick(View view) {
      // The send runs first, so an exception here skips both analytics calls.
      FileOpener.sendFile(App.Companion.getInstance(), this.recording.getPath(), (String)null);
      Analytics.Instance.get().logEvent("videolist_share_level1");
      Analytics.Instance.get().trackEvent("videolist_share_level1");
   }

   public ShareRecordingClickListener(Recording recording) {
      this.recording = recording;
   }
}
