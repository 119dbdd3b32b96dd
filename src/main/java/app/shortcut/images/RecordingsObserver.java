package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;

import java.util.List;

/**
 * Observer that hands each new recordings list to the home fragment's differ.
 */
public final class RecordingsObserver<T> implements b.p.t {
   public final HomeFragment homeFragment;

   @Override
   public void a(Object o) {
      a((List) o);
   }

   public final void a(List<Recording> it) {
      c.a.d.a.a_2 differ = this.homeFragment.getRecordingDiffer();
      // Items are matched by identity with areTheSame and compared with areContentsTheSame, both
      // on Recording.Companion.
      differ.a(it, new AreTheSameReference(Recording.Companion), new AreContentsTheSameReference(Recording.Companion));
   }

   public RecordingsObserver(HomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }
}
