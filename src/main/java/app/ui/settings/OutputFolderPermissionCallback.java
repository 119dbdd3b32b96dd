package app.ui.settings;

import g.Unit;
import g.f.a.Function1;
import g.f.b.Intrinsics;
import g.f.b.Lambda;

/** Opens the folder selector again once the storage permission request has finished. */
public final class OutputFolderPermissionCallback extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final String title;

    public OutputFolderPermissionCallback(SettingsFragment settingsFragment, String title) {
        super(1);
        this.fragment = settingsFragment;
        this.title = title;
    }

    @Override
    public Object invoke(Object result) {
        invoke((c.a.a.g_2) result);
        return Unit.INSTANCE;
    }

    /**
     * The result is not inspected. The selector checks the permission again itself and asks for it
     * once more if it is still missing.
     */
    public final void invoke(c.a.a.g_2 result) {
        Intrinsics.b(result, "it");
        SettingsDialogsKt.showOutputFolderSelector(fragment, title);
    }
}
