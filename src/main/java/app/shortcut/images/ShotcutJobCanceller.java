/*
 * Shared one-argument function that empties the SelectableDataSource of Shotcut passed to it and
 * returns Unit.
 */
package app.shortcut.images;

import com.afollestad.recyclical.datasource.SelectableDataSource;
import com.afollestad.recorder.engine.recordings.Shotcut;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShotcutJobCanceller extends Lambda implements Function1 {
    public static final ShotcutJobCanceller INSTANCE = new ShotcutJobCanceller();

    public ShotcutJobCanceller() {
        super(1);
    }

    public final void clearSource(SelectableDataSource<Shotcut> source) {
        Intrinsics.checkParameterIsNotNull(source, "it");
        source.clear();
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a SelectableDataSource; a null fails the parameter check in
        // clearSource.
        clearSource((SelectableDataSource) arg);
        return Unit.INSTANCE;
    }
}
