package app.ui.settings;

import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.res.ViewIds;
import app.view.SeekBarExt;
import c.a.b.MaterialDialog;
import g.Unit;
import g.f.a.Function1;
import g.f.b.Intrinsics;
import g.f.b.ObjectRef;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class SettingsDialogsKt {
    /**
     * Integer division truncates: 2500000 gives "2 Mbps", 999999 gives "999 Kbps", and 0 to 999
     * give "0 Kbps".
     */
    public static final String formatBitrate(int bitrate) {
        if (bitrate >= 1000000) {
            return (bitrate / 1000000) + " Mbps";
        } else {
            return (bitrate / 1000) + " Kbps";
        }
    }

    public static final void showNumberSelector(Fragment fragment, String title, int max, int current, Function1<? super Integer, Unit> onSelection) {
        Intrinsics.b(fragment, "$this$showNumberSelector");
        Intrinsics.b(title, "title");
        Intrinsics.b(onSelection, "onSelection");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity to host the dialog, so this fails fast.
        if (activity == null) {
            throw new IllegalStateException("Oh no!");
        }
        Intrinsics.a(activity, "activity ?: throw Illega\u2026on(\"Oh no!\") as Throwable");
        MaterialDialog materialDialog = new MaterialDialog(activity, null, 2, null);
        MaterialDialog.a(materialDialog, null, title, 1, null);
        c.a.b.d.b_2.a(materialDialog, Integer.valueOf(R.layout.ba), null, false, false, false, false, 62, null);
        MaterialDialog.b(materialDialog, Integer.valueOf(17039370), null, new SeekBarProgressAction(materialDialog, title, onSelection), 2, null);
        materialDialog.show();
        View customView = c.a.b.d.b_2.a(materialDialog);
        if (customView != null) {
            TextView textView = (AppCompatTextView) customView.findViewById(ViewIds.label);
            Intrinsics.a(textView, "customView.label");
            textView.setText(String.valueOf(current));
            SeekBar seekBar = (AppCompatSeekBar) customView.findViewById(ViewIds.seeker);
            Intrinsics.a(seekBar, "customView.seeker");
            // Max is set before progress because SeekBar clamps progress to max. With the default
            // max of 100, a current of 150 would become 100.
            seekBar.setMax(max);
            SeekBar seekBar2 = (AppCompatSeekBar) customView.findViewById(ViewIds.seeker);
            Intrinsics.a(seekBar2, "customView.seeker");
            seekBar2.setProgress(current);
            AppCompatSeekBar seekBar3 = (AppCompatSeekBar) customView.findViewById(ViewIds.seeker);
            Intrinsics.a(seekBar3, "customView.seeker");
            // Attached last, so the initial setProgress never reaches it. The label was set
            // directly above instead.
            SeekBarExt.setOnProgressChanged(seekBar3, new NumberLabelUpdater(customView));
        }
    }

    public static final void showOutputFolderSelector(SettingsFragment settingsFragment, String title) {
        Intrinsics.b(settingsFragment, "$this$showOutputFolderSelector");
        Intrinsics.b(title, "title");
        if (c.a.a.e_2.a(settingsFragment, c.a.a.i_2.WRITE_EXTERNAL_STORAGE)) {
            FragmentActivity activity = settingsFragment.getActivity();
            if (activity != null) {
                Intrinsics.a(activity, "activity ?: return");
                ObjectRef objectRef = new ObjectRef();
                // Held in an ObjectRef so the fallback can replace it and the chosen-folder
                // callback shares the same reference.
                objectRef.element = new File((String) settingsFragment.getRecordingsFolderPref().get());
                // Fall back to DCIM/Recordings when the stored folder is not writable
                if (!((File) objectRef.element).canWrite()) {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    objectRef.element = new File(externalStoragePublicDirectory, "Recordings");
                }
                ((File) objectRef.element).mkdirs();
                MaterialDialog materialDialog = new MaterialDialog(activity, null, 2, null);
                MaterialDialog.a(materialDialog, null, title, 1, null);
                c.a.b.e.g_2.a(materialDialog, (File) objectRef.element, null, false, 0, true, null, new OutputFolderChosenCallback(settingsFragment, title, objectRef), 46, null);
                MaterialDialog.b(materialDialog, Integer.valueOf(R.string.hn), null, null, 6, null);
                materialDialog.show();
            }
            // Returning here skips the permission request. A detached fragment shows nothing.
            return;
        }
        // Without the permission, ask for it. The callback reopens this selector once the request
        // finishes.
        c.a.a.e_2.a(settingsFragment, new c.a.a.i_2[]{c.a.a.i_2.WRITE_EXTERNAL_STORAGE}, 0, null, new OutputFolderPermissionCallback(settingsFragment, title), 6, null);
    }
}
