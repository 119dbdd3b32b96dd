/*
 * Stream consumer that labels the resolution entry. The value 2020 shows as "2K", and any other
 * value shows as its number followed by "P"; for example, 720 becomes "720P".
 */
package app.ui.settings;

import android.util.Log;

import androidx.preference.Preference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionLabelUpdater<T> implements Consumer<Integer> {
    public final Preference $resolutionEntry;

    public ResolutionLabelUpdater(Preference preference) {
        this.$resolutionEntry = preference;
    }

    @Override
    public final void accept(Integer value) {
        // Each emitted value is also written to the debug log before the summary changes.
        Log.d("pppp", "resulotion1: " + String.valueOf(value.intValue()));
        Preference preference = this.$resolutionEntry;
        Intrinsics.checkExpressionValueIsNotNull(preference, "resolutionEntry");
        preference.setSummary((CharSequence) (value == null || value.intValue() != 2020 ? String.valueOf(value.intValue()) + "P" : "2K"));
    }
}
