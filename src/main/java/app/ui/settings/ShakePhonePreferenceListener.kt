/*
 * Logs an analytics event for the shake-phone setting, saves the new Boolean as stop-on-shake, and
 * returns true so the preference keeps the change.
 */
package app.ui.settings

import androidx.preference.Preference
import app.analytics.Analytics

class ShakePhonePreferenceListener(private val settings: SettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        Analytics.companion.get().logEventWithParams("setting_shakephone_click")
        val stopOnShake = SettingsFragment.getStopOnShake(settings)
        stopOnShake.set((newValue as Boolean))
        return true
    }
}
