/*
 * Opens a fixed web page through a VIEW intent when its preference is clicked.
 */
package app.ui.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

public final class WebsiteClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public WebsiteClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A missing handler or any other failure is printed and swallowed, and the click is still
        // reported as handled.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app-homepage.example/"));
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
