/*
 * Opens the language dialog: a single-choice list preselected at $choice. Picks go to
 * LanguageChoiceAction and dismissal goes to LanguageDismissListener. Both hold this listener and
 * reach $fragment, $choice and $selectedRef through it.
 */
package app.ui.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class LanguageClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment $fragment;
    /**
     * Row preselected in the dialog; the choice action compares the pick against it to decide
     * whether the language changed.
     */
    public final int $choice;
    /**
     * Shared mutable flag, set by LanguageChoiceAction when the row changes and read when the
     * dialog is dismissed.
     */
    public final Ref.BooleanRef $selectedRef;

    public LanguageClickListener(SettingsFragment settingsFragment, int n, Ref.BooleanRef booleanRef) {
        this.$fragment = settingsFragment;
        this.$choice = n;
        this.$selectedRef = booleanRef;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        FragmentActivity fragmentActivity = this.$fragment.getActivity();
        if (fragmentActivity != null) {
            Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "activity!!");
            ModalDialog dialogBehavior = ModalDialog.INSTANCE;
            MaterialDialog materialDialog = new MaterialDialog(fragmentActivity, dialogBehavior);
            materialDialog.title(Integer.valueOf(R.string.hx), null);
            DialogSingleChoiceExtKt.listItemsSingleChoice(materialDialog, Integer.valueOf(R.array.g), null, null, this.$choice, false, new LanguageChoiceAction(this));
            materialDialog.positiveButton(Integer.valueOf(R.string.hw), null, null);
            materialDialog.setOnDismissListener(new LanguageDismissListener(this));
            materialDialog.show();
            return true;
        }
        // There is no try here, so a missing activity lets the exception from throwNpe reach the
        // caller instead of being swallowed.
        Intrinsics.throwNpe();
        throw null;
    }
}
