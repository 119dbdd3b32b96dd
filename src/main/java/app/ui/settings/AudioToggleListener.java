package app.ui.settings;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.afollestad.assent.Permission;
import com.selnemex.recorder.App;

import app.analytics.Analytics;
import app.widget.Toasts;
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
        Analytics.logEventDefault(Analytics.Companion.peekInstance(), "setting_record_audio_click", null, 2, null);
        boolean z = true;
        if (Intrinsics.areEqual(newValue, Boolean.valueOf(true))) {
            Permission[] permissionArr = {Permission.RECORD_AUDIO};
            c.a.a.e_2.a(this.$fragment, permissionArr, 0, null, new AudioPermissionResultAction(this, newValue), 6, null);
            z = false;
        } else {
            SettingsFragment.getRecordAudio(this.$fragment).set(false);
            Toasts.makeText(App.Companion.getInstance(), App.Companion.getInstance().getResources().getString(R.string.hy), 1).show();
        }
        return z;
    }
}
