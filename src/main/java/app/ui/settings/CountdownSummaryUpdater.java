/*
 * Stream consumer that shows each emitted countdown value as the entry's summary in seconds; for
 * example, 5 becomes "5s".
 */
package app.ui.settings;

import androidx.preference.Preference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownSummaryUpdater<T> implements Consumer<Integer> {
    public final Preference $countdownEntry;

    public CountdownSummaryUpdater(Preference preference) {
        this.$countdownEntry = preference;
    }

    @Override
    public final void accept(Integer intValue) {
        Preference preference = $countdownEntry;
        Intrinsics.checkExpressionValueIsNotNull(preference, "countdownEntry");
        StringBuilder sb = new StringBuilder();
        // Unboxing here means a null emission throws before the summary changes.
        sb.append(String.valueOf(intValue.intValue()));
        sb.append("s");
        preference.setSummary((CharSequence) sb.toString());
    }
}
