/*
 * Kotlin function run when the storage permission request finishes. It calls
 * showOutputFolderSelector again with the same fragment and title.
 */
package app.ui.settings;

import com.afollestad.assent.AssentResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        invoke((AssentResult) result);
        return Unit.INSTANCE;
    }

    /**
     * The result is only null-checked, never inspected. showOutputFolderSelector rechecks the
     * permission itself and then either opens the chooser or asks again.
     */
    public final void invoke(AssentResult result) {
        Intrinsics.checkParameterIsNotNull(result, "it");
        SettingsDialogsKt.showOutputFolderSelector(fragment, title);
    }
}
