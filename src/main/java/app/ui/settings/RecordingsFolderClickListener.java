/*
 * Click listener for the recordings folder entry. It opens the output folder selector on the
 * fragment, passes the entry's current title text, and always reports the click as handled.
 */
package app.ui.settings;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingsFolderClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment $this_showOutputFolderSelector;
    public final Preference $recordingsFolderEntry;

    public RecordingsFolderClickListener(SettingsFragment settingsFragment, Preference preference) {
        this.$this_showOutputFolderSelector = settingsFragment;
        this.$recordingsFolderEntry = preference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Preference folderEntry = this.$recordingsFolderEntry;
        Intrinsics.checkExpressionValueIsNotNull(folderEntry, "recordingsFolderEntry");
        // The title is converted with toString, so the entry needs a title set before it is
        // clicked.
        SettingsDialogsKt.showOutputFolderSelector(this.$this_showOutputFolderSelector, folderEntry.getTitle().toString());
        return true;
    }
}
