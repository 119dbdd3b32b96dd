/*
 * Rx consumer that tells the main view model a recording was added each time one is emitted; the
 * emitted recording itself is not passed on.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;
import com.selnemex.recorder.ui.main.MainViewModel;

import io.reactivex.functions.Consumer;

public final class RecordingAddedConsumer<T> implements Consumer<Recording> {
    public final MainViewModel viewModel;

    public RecordingAddedConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Recording recording) {
        viewModel.onRecordingAdded();
    }
}
