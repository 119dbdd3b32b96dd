/*
 * Stream consumer that copies each emitted boolean into its checkbox, so the checkbox follows the
 * stream. A null emission fails the not-null check.
 */
package app.ui.settings;

import androidx.preference.CheckBoxPreference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FirstToggleUpdater<T> implements Consumer<Boolean> {
    public final CheckBoxPreference $checkBox;

    public FirstToggleUpdater(CheckBoxPreference checkBoxPreference) {
        this.$checkBox = checkBoxPreference;
    }

    @Override
    public final void accept(Boolean aBoolean) {
    Intrinsics.checkExpressionValueIsNotNull(aBoolean, "it");
    this.$checkBox.setChecked(aBoolean.booleanValue());
    }
}
