package app.ui.settings;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import c.a.b.MaterialDialog;

import g.f.b.Intrinsics;
import g.f.b.ObjectRef;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class PrivacyDialogClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public PrivacyDialogClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // An ObjectRef lets the dismiss listener reach this dialog through the shared reference.
        final ObjectRef objectRef = new ObjectRef();
        FragmentActivity activity = this.fragment.getActivity();
        // The dialog needs an activity. Without one the method ends in the throw below instead of
        // returning.
        if (activity != null) {
            Intrinsics.a(activity, "activity!!");
            objectRef.element = new MaterialDialog(activity, null, 2, null);
            ((MaterialDialog) objectRef.element).setContentView(R.layout.b7);
            ((MaterialDialog) objectRef.element).b(false);
            ((TextView) ((MaterialDialog) objectRef.element).findViewById(R.id.cx)).setOnClickListener(new DismissDialogClickListener(objectRef));
            ((MaterialDialog) objectRef.element).show();
            return true;
        }
        Intrinsics.a();
        // throw null raises a NullPointerException.
        throw null;
    }
}
