/*
 * Opens a number picker for the countdown setting when its preference is clicked. It logs an
 * event, reads the stored countdown as the start value, and passes a CountdownSelectionCallback
 * that writes the picked number back.
 */
package app.ui.settings;

import androidx.preference.Preference;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class CountdownPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public CountdownPreferenceClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Analytics.companion.peekInstance().logEvent("setting_countdown_click");
        SettingsFragment settingsFragment = this.fragment;
        String string = settingsFragment.getResources().getString(R.string.cm);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.count_des)");
        // The seek bar runs from 0 to a max of 10 and starts at the stored countdown. For example,
        // a stored 3 opens the bar at 3, and picking 7 stores 7.
        SettingsDialogsKt.showNumberSelector(settingsFragment, string, 10, ((Number) SettingsFragment.getCountdown(this.fragment).get()).intValue(), new CountdownSelectionCallback(this));
        return true;
    }
}
