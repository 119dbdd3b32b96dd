/*
 * A MediatorLiveData fed by one source through a DistinctObserver, which uses the static accessors
 * here to read and update the comparison state.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctLiveData<T> extends MediatorLiveData<T> {
   /**
    * False until the first value is forwarded; it separates "nothing seen yet" from a last value
    * that was null.
    */
   public boolean initialized;
   /**
    * The most recent value forwarded, against which each new value is compared.
    */
   public T lastValue;

   public DistinctLiveData(LiveData<T> source1) {
      Intrinsics.checkParameterIsNotNull(source1, "source1");
      // Each change of the source reaches DistinctObserver.onChanged, which decides whether to
      // call setValue.
      super.addSource(source1, new DistinctObserver<T>(this));
   }

   public static final Object getLastValue(DistinctLiveData $this) {
      return $this.lastValue;
   }

   public static final void setLastValue(DistinctLiveData $this, Object value) {
      $this.lastValue = value;
   }

   public static final void setHasValue(DistinctLiveData $this, boolean hasValue) {
      $this.initialized = hasValue;
   }

   public static final boolean getHasValue(DistinctLiveData $this) {
      return $this.initialized;
   }
}
