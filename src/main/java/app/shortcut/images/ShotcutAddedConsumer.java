/*
 * Rx consumer that calls the main view model's onShotcutAdded for each Shotcut emitted, without
 * passing the emitted value itself.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;
import com.selnemex.recorder.ui.main.MainViewModel;

import io.reactivex.functions.Consumer;

public final class ShotcutAddedConsumer<T> implements Consumer<Shotcut> {
    public final MainViewModel viewModel;

    public ShotcutAddedConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Shotcut shotcut) {
        viewModel.onShotcutAdded();
    }
}
