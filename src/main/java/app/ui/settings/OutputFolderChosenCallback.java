/*
 * Kotlin function given to the folder chooser. When a folder is picked, it saves that folder's
 * absolute path into the fragment's recordings folder preference.
 */
package app.ui.settings;

import java.io.File;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Stores the chosen folder as the recordings folder. */
public final class OutputFolderChosenCallback extends Lambda implements Function2 {
    public final SettingsFragment fragment;
    public final String title;
    public final Ref.ObjectRef initialFolder;

    /**
     * The initial folder is the same reference that showOutputFolderSelector filled with the
     * chooser's start directory.
     */
    public OutputFolderChosenCallback(SettingsFragment settingsFragment, String title, Ref.ObjectRef initialFolder) {
        super(2);
        this.fragment = settingsFragment;
        this.title = title;
        this.initialFolder = initialFolder;
    }

    @Override
    public Object invoke(Object dialog, Object folder) {
        invoke((MaterialDialog) dialog, (File) folder);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog dialog, File folder) {
        // Both arguments are null-checked first, so a null dialog or folder fails here before
        // anything is written to the preference.
        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(folder, "folder");
        com.afollestad.rxkprefs.Pref<String> folderPref = fragment.getRecordingsFolderPref();
        // The absolute path is what gets stored, so a relative File is resolved against the
        // process working directory before saving.
        String absolutePath = folder.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "folder.absolutePath");
        folderPref.set(absolutePath);
    }
}
