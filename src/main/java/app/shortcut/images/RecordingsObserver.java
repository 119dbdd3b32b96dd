/*
 * Observer that pushes each new recordings list into the home fragment's data source. It passes
 * both Recording.Companion comparison references so the source can match items and detect changed
 * contents.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recyclical.datasource.DataSource;

import java.util.List;

public final class RecordingsObserver<T> implements androidx.lifecycle.Observer {
   public final HomeFragment homeFragment;

   @Override
   public void onChanged(Object o) {
      a((List) o);
   }

   public final void a(List<Recording> it) {
      DataSource differ = HomeFragment.access$getRecordingSubject$p(this.homeFragment);
      // New reference objects are built on every change, and they hold only the companion.
      differ.set(it, new AreTheSameReference(Recording.Companion), new AreContentsTheSameReference(Recording.Companion));
   }

   public RecordingsObserver(HomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }
}
