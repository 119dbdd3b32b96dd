/*
 * Opens a single-choice dialog for the recording orientation. It reads the orientation values from
 * an array resource and finds the saved setting among them to choose the preselected row.
 * OrientationChoiceAction then writes the picked value back. Row labels come from another array
 * resource that has to match the values entry for entry.
 */
package app.ui.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import app.analytics.Analytics;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class OrientationClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment $fragment;

    public OrientationClickListener(SettingsFragment settingsFragment) {
        this.$fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Analytics.Companion.peekInstance().logEvent("setting_Orientation_click");
        int[] arrn = this.$fragment.getResources().getIntArray(R.array.i);
        int n = ((Number) SettingsFragment.getOrientation(this.$fragment).get()).intValue();
        Intrinsics.checkExpressionValueIsNotNull(arrn, "rawValues");
        // Preselected row: the position of the saved orientation in rawValues, or -1 if none
        // matches. For example, a match at the second entry gives 1.
        int n2 = ArraysKt.indexOf(arrn, n);
        try {
            FragmentActivity fragmentActivity = this.$fragment.getActivity();
            if (fragmentActivity != null) {
                Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "activity!!");
                MaterialDialog materialDialog = new MaterialDialog(fragmentActivity, ModalDialog.INSTANCE);
                materialDialog.title(Integer.valueOf(R.string.g1), null);
                DialogSingleChoiceExtKt.listItemsSingleChoice(materialDialog, Integer.valueOf(R.array.h), null, null, n2, false, new OrientationChoiceAction(this, n2, arrn));
                materialDialog.positiveButton(Integer.valueOf(R.string.hn), null, null);
                materialDialog.show();
                return true;
            }
            // When the fragment has no activity, the exception from throwNpe is caught below, so
            // no dialog is shown yet the handler still returns true.
            Intrinsics.throwNpe();
        } catch (Exception exception) {
            // Any exception while creating or showing the dialog is dropped, and the click is
            // still treated as consumed.
            return true;
        }
        throw null;
    }
}
