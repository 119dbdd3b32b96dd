/*
 * Stream consumer that sets the bitrate entry's summary. The value 6000001 gets a fixed string
 * resource. Any other value is passed through formatBitrate and placed into another string
 * resource as its single argument.
 */
package app.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class VideoBitrateSummaryUpdater<T> implements Consumer<Integer> {
    public final SettingsFragment this$0;
    public final Preference $videoBitRateEntry;

    public VideoBitrateSummaryUpdater(SettingsFragment settingsFragment, Preference preference) {
        this.this$0 = settingsFragment;
        this.$videoBitRateEntry = preference;
    }

    @Override
    public final void accept(Integer value) {
        // Only an exact 6000001 takes the fixed text; neighbouring values such as 6000000 are
        // formatted like any other.
        if (value == null || value.intValue() != 6000001) {
            Preference preference = this.$videoBitRateEntry;
            Intrinsics.checkExpressionValueIsNotNull(preference, "videoBitRateEntry");
            Fragment fragment = this.this$0;
            Object[] arrobject = new Object[1];
            Intrinsics.checkExpressionValueIsNotNull(value, "it");
            // formatBitrate receives the raw int, and its text becomes the only format argument of
            // the summary string.
            arrobject[0] = SettingsDialogsKt.formatBitrate(value.intValue());
            preference.setSummary((CharSequence) fragment.getString(R.string.hs, arrobject));
            return;
        }
        Preference preference = this.$videoBitRateEntry;
        Intrinsics.checkExpressionValueIsNotNull(preference, "videoBitRateEntry");
        preference.setSummary((CharSequence) this.this$0.getString(R.string.fy));
    }

}
