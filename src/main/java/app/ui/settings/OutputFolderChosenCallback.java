package app.ui.settings;

import java.io.File;

import c.a.b.MaterialDialog;
import g.Unit;
import g.f.a.Function2;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import g.f.b.ObjectRef;

/** Stores the chosen folder as the recordings folder. */
public final class OutputFolderChosenCallback extends Lambda implements Function2 {
    public final SettingsFragment fragment;
    public final String title;
    public final ObjectRef initialFolder;

    public OutputFolderChosenCallback(SettingsFragment settingsFragment, String title, ObjectRef initialFolder) {
        super(2);
        this.fragment = settingsFragment;
        this.title = title;
        this.initialFolder = initialFolder;
    }

    /**
     * Bridge entry: the arguments must be a MaterialDialog and a File, otherwise the casts throw.
     */
    @Override
    public Object invoke(Object dialog, Object folder) {
        invoke((MaterialDialog) dialog, (File) folder);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog dialog, File folder) {
        Intrinsics.b(dialog, "<anonymous parameter 0>");
        Intrinsics.b(folder, "folder");
        c.a.e.a_2<String> folderPref = fragment.getRecordingsFolderPref();
        // Kept as an absolute path so the selector can rebuild the File later without depending on
        // the working directory.
        String absolutePath = folder.getAbsolutePath();
        Intrinsics.a(absolutePath, "folder.absolutePath");
        folderPref.set(absolutePath);
    }
}
