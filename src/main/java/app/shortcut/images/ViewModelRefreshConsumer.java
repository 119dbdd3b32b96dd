/*
 * Rx consumer that makes the main view model refresh on any emitted value, whatever its type or
 * content.
 */
package app.shortcut.images;

import com.selnemex.recorder.ui.main.MainViewModel;

import io.reactivex.functions.Consumer;

public final class ViewModelRefreshConsumer<T> implements Consumer<Object> {
    public final MainViewModel viewModel;

    public ViewModelRefreshConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.refresh();
    }
}
