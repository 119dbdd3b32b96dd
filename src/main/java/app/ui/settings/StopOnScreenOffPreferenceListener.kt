/*
 * Logs an analytics event for the screen-off setting, saves the new Boolean as stop-on-screen-off,
 * and returns true so the preference keeps the change; a non-Boolean value throws.
 */
package app.ui.settings

import androidx.preference.Preference
import app.analytics.Analytics

class StopOnScreenOffPreferenceListener(private val settings: SettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        Analytics.companion.get().logEventWithParams("setting_stoponscreenoff_click")
        val stopOnScreenOff = SettingsFragment.getStopOnScreenOff(settings)
        stopOnScreenOff.set((newValue as Boolean))
        return true
    }
}
