/*
 * Logs an analytics event and opens the FAQ screen when its preference is clicked.
 */
package app.ui.settings;

import android.content.Intent;

import androidx.preference.Preference;

import app.analytics.Analytics;

import com.selnemex.recorder.ui.main.FaqActivity;

public final class FaqClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public FaqClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The analytics call sits inside the try, so a failure there also skips the launch. Either
        // failure is swallowed, and the click is still reported as handled.
        try {
            Analytics.companion.peekInstance().logEvent("FAQ_setting_click");
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), FaqActivity.class));
        } catch (Exception ignored) {
        }
        return true;
    }
}
