/*
 * Guards a checkbox preference tied to the fragment's watermark setting. For each change it
 * decides whether to accept it, set the box by hand, or send the user to the billing screen.
 */
package app.ui.settings;

import android.content.Intent;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;

import kotlin.jvm.internal.Intrinsics;

/** Turning the option on is applied by hand; turning it off needs VIP, otherwise billing opens. */
public final class VipGatedPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;
    public final CheckBoxPreference checkBoxPreference;

    public VipGatedPreferenceChangeListener(SettingsFragment settingsFragment, CheckBoxPreference checkBoxPreference) {
        this.fragment = settingsFragment;
        this.checkBoxPreference = checkBoxPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Checking the box is always rejected by returning false. The box is ticked by hand only
        // while the watermark setting reads false, and the watermark setting itself is not written
        // on this path.
        if (Intrinsics.areEqual(newValue, Boolean.valueOf(true))) {
            if (!((Boolean) SettingsFragment.getWatermark(this.fragment).get()).booleanValue()) {
                this.checkBoxPreference.setChecked(true);
            }
            return false;
        } else if (!App.Companion.getInstance().isVip()) {
            // For a non-VIP user, unchecking opens the billing screen and the box is set
            // unchecked, while the watermark setting stays unchanged.
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), VipBIllingActivity.class));
            this.checkBoxPreference.setChecked(false);
            return true;
        } else {
            // For a VIP user, unchecking writes false to the watermark setting and the change is
            // accepted.
            SettingsFragment.getWatermark(this.fragment).set(Boolean.valueOf(false));
            return true;
        }
    }
}
