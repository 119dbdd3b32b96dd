/*
 * Pushes each Boolean emitted by an RxJava stream into the checked state of a checkbox preference.
 */
package app.ui.settings;

import androidx.preference.CheckBoxPreference;
import androidx.preference.TwoStatePreference;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckPreferenceConsumer<T> implements Consumer<Boolean> {
    public final CheckBoxPreference preference;

    public CheckPreferenceConsumer(CheckBoxPreference checkBoxPreference) {
        this.preference = checkBoxPreference;
    }

    /**
     * A null emission fails the non-null check in the next lines before the checkbox is changed,
     * so only true or false ever reaches setChecked.
     */
    @Override
    public final void accept(Boolean checked) {
        TwoStatePreference twoStatePreference = this.preference;
        Intrinsics.checkExpressionValueIsNotNull(checked, "it");
        twoStatePreference.setChecked(checked.booleanValue());
    }
}
