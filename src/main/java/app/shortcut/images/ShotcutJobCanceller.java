package app.shortcut.images;

import app.list.source.ListSource;
import com.afollestad.recorder.engine.recordings.Shotcut;
import g.Unit;
import g.f.a.Function1;
import g.f.b.Intrinsics;
import g.f.b.Lambda;

/**
 * Stateless shared instance. Invoking it empties the given Shotcut source and returns Unit.
 */
public final class ShotcutJobCanceller extends Lambda implements Function1 {
    public static final ShotcutJobCanceller INSTANCE = new ShotcutJobCanceller();

    public ShotcutJobCanceller() {
        super(1);
    }

    public final void cancelJob(ListSource<Shotcut> source) {
        Intrinsics.b(source, "it");
        source.clear();
    }

    @Override
    public Object invoke(Object arg) {
        cancelJob((ListSource) arg);
        return Unit.INSTANCE;
    }
}
