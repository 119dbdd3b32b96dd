/*
 * LiveData observer that takes each emitted shotcut list and replaces the fragment's data source
 * contents with it, passing identity and contents comparators so the data source can match old
 * items to new ones.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;
import com.afollestad.recyclical.datasource.DataSource;

import java.util.List;

public final class ShotcutListObserver<T> implements androidx.lifecycle.Observer {
    public final ShotcutListFragment fragment;

    public ShotcutListObserver(ShotcutListFragment shotcutListFragment) {
        this.fragment = shotcutListFragment;
    }

    @Override
    public void onChanged(Object value) {
        submitShotcuts((List) value);
    }

    public final void submitShotcuts(List<Shotcut> list) {
        DataSource dataSource = ShotcutListFragment.getDataSource(this.fragment);
        // A null list throws here instead of reaching the data source.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "it");
        dataSource.set(list, new ShotcutAreTheSameRef(Shotcut.Companion), new ShotcutContentsComparator(Shotcut.Companion));
    }
}
