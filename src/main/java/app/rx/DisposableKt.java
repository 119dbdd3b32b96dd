/*
 * Adds a disposable to a composite when the composite is non-null. A null composite leaves the
 * disposable untracked, and a null disposable throws.
 */
package app.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableKt {
   public static final void addToComposite(CompositeDisposable $this$addToComposite, Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      if ($this$addToComposite != null) {
         $this$addToComposite.add(disposable);
      }

   }
}
