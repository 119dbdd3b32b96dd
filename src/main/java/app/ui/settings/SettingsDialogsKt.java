/*
 * Builds the settings dialogs: a bitrate formatter, a seek-bar number picker and an output folder
 * chooser. The picker shows a MaterialDialog with a custom layout, fills its label and seek bar
 * once shown, and keeps the label in step through NumberLabelUpdater; the picked value leaves
 * through onSelection. The folder chooser needs storage write permission. When that is missing it
 * asks for it and comes back through OutputFolderPermissionCallback; a chosen folder is saved
 * through OutputFolderChosenCallback.
 */
package app.ui.settings;

import com.afollestad.materialdialogs.files.DialogFolderChooserExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.assent.Permission;
import com.afollestad.assent.FragmentsKt;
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
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class SettingsDialogsKt {
    /**
     * Integer division truncates, and anything below one million lands in the Kbps branch,
     * including negatives. For example, 2500000 gives "2 Mbps", 999999 gives "999 Kbps" and 500
     * gives "0 Kbps".
     */
    public static final String formatBitrate(int bitrate) {
        if (bitrate >= 1000000) {
            return (bitrate / 1000000) + " Mbps";
        } else {
            return (bitrate / 1000) + " Kbps";
        }
    }

    public static final void showNumberSelector(Fragment fragment, String title, int max, int current, Function1<? super Integer, Unit> onSelection) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$showNumberSelector");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(onSelection, "onSelection");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the picker cannot be built and the call fails
        // with IllegalStateException instead of returning quietly.
        if (activity == null) {
            throw new IllegalStateException("Oh no!");
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity ?: throw Illega\u2026on(\"Oh no!\") as Throwable");
        MaterialDialog materialDialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
        materialDialog.title(null, title);
        DialogCustomViewExtKt.customView(materialDialog, Integer.valueOf(R.layout.ba), null, false, false, false, false);
        // onSelection is handed only to SeekBarProgressAction together with the dialog. Any value
        // the caller receives therefore comes through that action when the positive button is
        // pressed.
        materialDialog.positiveButton(Integer.valueOf(17039370), null, new SeekBarProgressAction(materialDialog, title, onSelection));
        materialDialog.show();
        // The custom view is read after show(). If it is null, the label and seek bar are left
        // unset, but the dialog still shows.
        View customView = DialogCustomViewExtKt.getCustomView(materialDialog);
        if (customView != null) {
            TextView textView = (AppCompatTextView) customView.findViewById(ViewIds.label);
            Intrinsics.checkExpressionValueIsNotNull(textView, "customView.label");
            textView.setText(String.valueOf(current));
            SeekBar seekBar = (AppCompatSeekBar) customView.findViewById(ViewIds.seeker);
            Intrinsics.checkExpressionValueIsNotNull(seekBar, "customView.seeker");
            // Max is set before progress because SeekBar clamps progress to the range 0 to max.
            // For example, max 10 followed by progress 3 leaves the bar at 3.
            seekBar.setMax(max);
            SeekBar seekBar2 = (AppCompatSeekBar) customView.findViewById(ViewIds.seeker);
            Intrinsics.checkExpressionValueIsNotNull(seekBar2, "customView.seeker");
            seekBar2.setProgress(current);
            AppCompatSeekBar seekBar3 = (AppCompatSeekBar) customView.findViewById(ViewIds.seeker);
            Intrinsics.checkExpressionValueIsNotNull(seekBar3, "customView.seeker");
            // From here on, each progress change rewrites the label, so the initial value written
            // above is replaced as the user drags.
            SeekBarExt.setOnProgressChanged(seekBar3, new NumberLabelUpdater(customView));
        }
    }

    public static final void showOutputFolderSelector(SettingsFragment settingsFragment, String title) {
        Intrinsics.checkParameterIsNotNull(settingsFragment, "$this$showOutputFolderSelector");
        Intrinsics.checkParameterIsNotNull(title, "title");
        // When the permission is already held, the chooser opens directly. Otherwise the request
        // at the end runs, and its callback calls this method again.
        if (FragmentsKt.isAllGranted(settingsFragment, Permission.WRITE_EXTERNAL_STORAGE)) {
            FragmentActivity activity = settingsFragment.getActivity();
            // Without an activity, the method returns without showing anything or asking for
            // permission.
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity ?: return");
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                // The start folder comes from the recordings folder preference and is held in a
                // reference shared with OutputFolderChosenCallback.
                objectRef.element = new File((String) settingsFragment.getRecordingsFolderPref().get());
                // Fall back to DCIM/Recordings when the stored folder is not writable
                if (!((File) objectRef.element).canWrite()) {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    objectRef.element = new File(externalStoragePublicDirectory, "Recordings");
                }
                ((File) objectRef.element).mkdirs();
                // The result of mkdirs above is ignored, so an existing folder and a failed create
                // both go on to the chooser.
                MaterialDialog materialDialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
                materialDialog.title(null, title);
                // The chooser starts in the resolved folder, and picking a folder stores its
                // absolute path through OutputFolderChosenCallback.
                DialogFolderChooserExtKt.folderChooser(materialDialog, activity, (File) objectRef.element, null, true, R.string.files_default_empty_text, true, null, new OutputFolderChosenCallback(settingsFragment, title, objectRef));
                // The positive button has no callback of its own, so saving depends on the
                // chooser's selection callback.
                materialDialog.positiveButton(Integer.valueOf(R.string.hn), null, null);
                materialDialog.show();
            }
            return;
        }
        // Asks for write permission with request code 60. OutputFolderPermissionCallback runs on
        // completion whatever the outcome and calls this method again.
        FragmentsKt.askForPermissions(settingsFragment, new Permission[]{Permission.WRITE_EXTERNAL_STORAGE}, 60, null, new OutputFolderPermissionCallback(settingsFragment, title));
    }
}
