package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;

import java.util.List;

/**
 * Observer for the shotcut list; each emission replaces the adapter contents through item and
 * content comparators.
 */
public final class ShotcutListObserver<T> implements b.p.t {
    public final ShotcutListFragment fragment;

    public ShotcutListObserver(ShotcutListFragment shotcutListFragment) {
        this.fragment = shotcutListFragment;
    }

    @Override
    public void a(Object value) {
        submitShotcuts((List) value);
    }

    public final void submitShotcuts(List<Shotcut> list) {
        c.a.d.a.a_2 dataSource = ShotcutListFragment.getAdapter(this.fragment);
        // A null emission is rejected here before it reaches the adapter.
        kotlin.jvm.internal.Intrinsics.a(list, "it");
        dataSource.a(list, new ShotcutItemsComparator(Shotcut.Companion), new ShotcutContentsComparator(Shotcut.Companion));
    }
}
