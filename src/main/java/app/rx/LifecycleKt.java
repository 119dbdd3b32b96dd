/*
 * Ties an Rx disposable to a lifecycle owner so that the disposable is disposed with the owner.
 * attachLifecycle is the same call with receiver and argument swapped.
 */
package app.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.recorder.common.rx.LifecycleAwareDisposable;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleKt {
   public static final void ownRx(LifecycleOwner $this$ownRx, Disposable disposable) {
      Intrinsics.checkParameterIsNotNull($this$ownRx, "$this$ownRx");
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Lifecycle lifecycle = $this$ownRx.getLifecycle();
      Intrinsics.checkExpressionValueIsNotNull(lifecycle, "this.lifecycle");
      // An owner that is already destroyed will send no more lifecycle events, so the disposable
      // is disposed at once instead of being attached.
      if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
         disposable.dispose();
      } else {
         $this$ownRx.getLifecycle().addObserver(new LifecycleAwareDisposable(disposable));
      }

   }

   public static final void attachLifecycle(Disposable $this$attachLifecycle, LifecycleOwner lifecycleOwner) {
      Intrinsics.checkParameterIsNotNull($this$attachLifecycle, "$this$attachLifecycle");
      Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
      ownRx(lifecycleOwner, $this$attachLifecycle);
   }
}
