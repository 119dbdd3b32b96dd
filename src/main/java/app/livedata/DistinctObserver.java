/*
 * Decides, for each source value, whether the DistinctLiveData passes it on.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctObserver<T> implements Observer<T> {
   public final DistinctLiveData this$0;

   public DistinctObserver(DistinctLiveData liveData) {
      this.this$0 = liveData;
   }

   @Override
   public final void onChanged(T it) {
      // The first value is always forwarded, including null. Because lastValue starts as null, a
      // first null would otherwise be taken as a repeat and dropped.
      if (!DistinctLiveData.getHasValue(this.this$0)) {
         this.this$0.setValue(it);
         DistinctLiveData.setHasValue(this.this$0, true);
      } else {
         // Skip values equal to the last one passed on
         if (Intrinsics.areEqual(DistinctLiveData.getLastValue(this.this$0), it)) {
            return;
         }
         this.this$0.setValue(it);
      }
      DistinctLiveData.setLastValue(this.this$0, it);
   }
}
