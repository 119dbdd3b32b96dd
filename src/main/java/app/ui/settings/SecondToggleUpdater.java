/*
 * Stream consumer that sets its checkbox to each emitted boolean, keeping the checkbox in step
 * with the stream. A null emission fails the not-null check.
 */
package app.ui.settings;

import androidx.preference.CheckBoxPreference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SecondToggleUpdater<T> implements Consumer<Boolean> {
    public final CheckBoxPreference $checkBox;

    public SecondToggleUpdater(CheckBoxPreference checkBoxPreference) {
        this.$checkBox = checkBoxPreference;
    }

    @Override
    public final void accept(Boolean boolean_) {
    Intrinsics.checkExpressionValueIsNotNull(boolean_, "it");
    this.$checkBox.setChecked(boolean_.booleanValue());
    }
}
