/*
 * One-argument Kotlin function shared through INSTANCE. The generic invoke casts its argument to
 * SelectableDataSource, so any other type throws ClassCastException.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recyclical.datasource.SelectableDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that calls invalidateAll() on the item it receives and returns Unit.
 */
public final class RecordingRefreshAction extends Lambda implements Function1 {
   public static final RecordingRefreshAction INSTANCE = new RecordingRefreshAction();

   @Override
   public Object invoke(Object o) {
      invoke((SelectableDataSource) o);
      return Unit.INSTANCE;
   }

   public final void invoke(SelectableDataSource<Recording> it) {
      // No null check is made here, so a null source throws before anything is invalidated.
      it.invalidateAll();
   }

   public RecordingRefreshAction() {
      super(1);
   }
}
