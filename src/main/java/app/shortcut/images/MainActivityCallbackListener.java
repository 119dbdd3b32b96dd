/*
 * Dialog callback that acts only on the first choice, index 0. It hands the owner's recording,
 * wrapped as a one-element list, to the main view model's onRecordingsChosen. Any other choice, or
 * a null MainActivity instance, does nothing.
 */
package app.shortcut.images;

import app.dialog.Dialogs;

import com.selnemex.recorder.ui.main.MainActivity;

public final class MainActivityCallbackListener extends Dialogs.DialogCallback {
    public final RecordingMenuListener owner;

    public MainActivityCallbackListener(RecordingMenuListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onChoice(int choice) {
        if (choice == 0) {
            MainActivity mainActivity = MainActivity.Companion.getInstance();
            if (mainActivity != null) {
                mainActivity.getViewModel().onRecordingsChosen(kotlin.collections.CollectionsKt.listOf(owner.getRecording()));
            }
        }
    }
}
