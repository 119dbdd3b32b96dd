package app.prefs.flags;

import android.os.Environment;
import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RxkPrefs;
import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the "shotcuts_folder" setting from the shared settings store; by default the "iRecorder Shots" folder in DCIM,
 * where the crop screen saves.
 */
public final class ShortcutsFolderSetting extends Lambda<Pref<String>> implements Function2<Scope, DefinitionParameters, Pref<String>> {
    public static final ShortcutsFolderSetting INSTANCE = new ShortcutsFolderSetting();

    public ShortcutsFolderSetting() {
        super(2);
    }

    @Override
    public final Pref<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The key keeps the spelling "shotcuts_folder", and renaming it loses folders users
        // already chose. The default path is built from the public DCIM directory each time the
        // definition runs.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("shotcuts_folder", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "iRecorder Shots").getAbsolutePath());
    }
}
