package app.ui.settings;

/**
 * Lets the user choose the recordings folder: the folder chooser of SettingsDialogsKt, which asks
 * for the storage permission first when needed and stores the chosen folder.
 */
public final class RequestRecordingFolder {
    public final void runTask(SettingsFragment fragment) {
        // The chooser is given the settings label for the recordings folder.
        SettingsDialogsKt.showOutputFolderSelector(fragment, fragment.getString(screenrecorder.videorecorder.recordscreen.irecorder.R.string.settings_recordings_folder));
    }
}
