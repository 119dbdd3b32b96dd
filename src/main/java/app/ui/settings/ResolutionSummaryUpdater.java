/*
 * Stream consumer that picks one of three string resources for the resolution entry's summary: one
 * for 0, one for -1, and a third for every other value.
 */
package app.ui.settings;

import androidx.preference.Preference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class ResolutionSummaryUpdater<T> implements Consumer<Integer> {
    public final SettingsFragment this$0;
    public final Preference $resolutionEntry;

    public ResolutionSummaryUpdater(SettingsFragment settingsFragment, Preference preference) {
        this.this$0 = settingsFragment;
        this.$resolutionEntry = preference;
    }

    @Override
    public final void accept(Integer integer) {
        // 0 is tested first and returns, so the later tests only see other values.
        if (integer != null && integer.intValue() == 0) {
            Preference preference = $resolutionEntry;
            Intrinsics.checkExpressionValueIsNotNull(preference, "resolutionEntry");
            preference.setSummary((CharSequence) this.this$0.getResources().getString(R.string.g0));
            return;
        }

        Preference preference = $resolutionEntry;
        // A null emission also takes this branch and gets the same text as any value other than 0
        // and -1.
        if (integer == null || integer.intValue() != -1) {
            Intrinsics.checkExpressionValueIsNotNull(preference, "resolutionEntry");
            preference.setSummary((CharSequence) this.this$0.getResources().getString(R.string.fz));
            return;
        }

        Intrinsics.checkExpressionValueIsNotNull(preference, "resolutionEntry");
        // Reached only for -1; this is the same resource the frame rate and bitrate updaters use
        // for their special values.
        preference.setSummary((CharSequence) this.this$0.getResources().getString(R.string.fy));
    }
}
