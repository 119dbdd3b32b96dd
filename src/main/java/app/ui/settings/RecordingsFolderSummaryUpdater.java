/*
 * Stream consumer that writes each emitted folder name into the recordings folder entry's summary,
 * by formatting it into a string resource from the fragment's resources.
 */
package app.ui.settings;

import androidx.preference.Preference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class RecordingsFolderSummaryUpdater<T> implements Consumer<String> {
    public final SettingsFragment this$0;
    public final Preference $recordingsFolderEntry;

    public RecordingsFolderSummaryUpdater(SettingsFragment settingsFragment, Preference preference) {
        this.this$0 = settingsFragment;
        this.$recordingsFolderEntry = preference;
    }

    @Override
    public final void accept(String foldername) {
        Preference preference = this.$recordingsFolderEntry;
        Intrinsics.checkExpressionValueIsNotNull(preference, "recordingsFolderEntry");
        // The folder name is the only format argument; the resource text decides where it appears.
        preference.setSummary((CharSequence) this.this$0.getResources().getString(R.string.i2, new Object[]{foldername}));
    }
}
