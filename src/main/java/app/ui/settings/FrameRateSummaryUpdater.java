/*
 * Stream consumer that turns each emitted frame rate into the entry's summary. The value 27 gets a
 * fixed string resource, and any other value is formatted into another string resource followed by
 * " FPS".
 */
package app.ui.settings;

import androidx.preference.Preference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class FrameRateSummaryUpdater<T> implements Consumer<Integer> {
    public final SettingsFragment this$0;
    public final Preference $frameRateEntry;

    public FrameRateSummaryUpdater(SettingsFragment settingsFragment, Preference preference) {
        this.this$0 = settingsFragment;
        this.$frameRateEntry = preference;
    }

    @Override
    public final void accept(Integer intValue) {
        // Only an exact 27 takes this branch; a null skips it and falls through to the formatted
        // branch.
        if (intValue != null && intValue.intValue() == 27) {
            Preference preference = $frameRateEntry;
            Intrinsics.checkExpressionValueIsNotNull(preference, "frameRateEntry");
            preference.setSummary((CharSequence) this.this$0.getString(R.string.fy));
            return;
        }
        Preference preference = $frameRateEntry;
        Intrinsics.checkExpressionValueIsNotNull(preference, "frameRateEntry");
        StringBuilder sb = new StringBuilder();
        // For example, 30 is passed as the format argument, and " FPS" is appended to the
        // formatted text.
        sb.append(this.this$0.getString(R.string.hv, new Object[]{intValue}));
        sb.append(" FPS");
        preference.setSummary((CharSequence) sb.toString());
    }
}
