/*
 * Shows a modal privacy dialog when its preference is clicked. The dialog is not cancelable, so
 * back presses and outside taps do not close it. It is held in a shared reference so that the
 * DismissDialogClickListener on the cx view inside its layout can close it.
 */
package app.ui.settings;

import com.afollestad.materialdialogs.ModalDialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class PrivacyDialogClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public PrivacyDialogClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The reference lets the listener set below reach the dialog. It is filled before that
        // listener is created.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            objectRef.element = new MaterialDialog(activity, ModalDialog.INSTANCE);
            ((MaterialDialog) objectRef.element).setContentView(R.layout.b7);
            ((MaterialDialog) objectRef.element).cancelable(false);
            ((TextView) ((MaterialDialog) objectRef.element).findViewById(R.id.cx)).setOnClickListener(new DismissDialogClickListener(objectRef));
            ((MaterialDialog) objectRef.element).show();
            return true;
        }
        // With no host activity, the click throws NullPointerException instead of showing
        // anything, and the throw after it is never reached.
        Intrinsics.throwNpe();
        throw null;
    }
}
