/*
 * Logs an analytics event, then opens the battery guide screen when its preference is clicked.
 */
package app.ui.settings;

import android.content.Intent;

import androidx.preference.Preference;

import app.analytics.Analytics;

import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity;

public final class BatteryGuideClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public BatteryGuideClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The event is logged before the launch is attempted, so it is recorded even when the
        // screen fails to open.
        Analytics.companion.peekInstance().logEvent("setting_battey_optimize_click");
        // Any exception from starting the activity is swallowed, and the click is still reported
        // as handled.
        try {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), BatteryGuideActivity.class));
        } catch (Exception ignored) {
        }
        return true;
    }
}
