/*
 * Change listener for the audio recording checkbox. Turning it on asks for the microphone
 * permission and passes the result to PermissionResultHandler. Turning it off writes false to the
 * fragment's audio setting and shows a toast.
 */
package app.ui.settings;

import com.afollestad.assent.FragmentsKt;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.afollestad.assent.Permission;
import com.selnemex.recorder.App;

import app.analytics.Analytics;
import com.afollestad.recorder.common.widget.AppToast;
import kotlin.jvm.internal.Intrinsics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class AudioToggleListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment $fragment;
    public final CheckBoxPreference $checkBox;

    public AudioToggleListener(SettingsFragment $receiver, CheckBoxPreference $receiver2) {
        this.$fragment = $receiver;
        this.$checkBox = $receiver2;
    }

    @Override
    public final boolean onPreferenceChange(Preference it, Object newValue) {
        Analytics.Companion.peekInstance().logEvent("setting_record_audio_click");
        boolean z = true;
        // Returning false keeps the checkbox unchecked for now; it only changes once
        // PermissionResultHandler acts on the permission result.
        if (Intrinsics.areEqual(newValue, Boolean.valueOf(true))) {
            Permission[] permissionArr = {Permission.RECORD_AUDIO};
            FragmentsKt.askForPermissions(this.$fragment, permissionArr, 60, null, new PermissionResultHandler(this, newValue));
            z = false;
        } else {
            SettingsFragment.getRecordAudio(this.$fragment).set(false);
            AppToast.makeText(App.Companion.getInstance(), App.Companion.getInstance().getResources().getString(R.string.hy), 1).show();
        }
        // True only on the turn-off path, so the checkbox accepts the unchecked value at once.
        return z;
    }
}
