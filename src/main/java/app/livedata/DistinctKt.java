/*
 * Wraps a LiveData so that its observers get only values that differ from the previous one.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctKt {
   public static final <T> MediatorLiveData<T> distinct(LiveData<T> $this$distinct) {
      Intrinsics.checkParameterIsNotNull($this$distinct, "$this$distinct");
      return new DistinctLiveData<>($this$distinct);
   }
}
