/*
 * Gives Koin the recordings folder setting as a Pref<String>: each run takes the RxkPrefs store
 * and the Context from the scope, then passes the store the key together with a default folder
 * from MediaUtils.getCaptureDir.
 */
package app.prefs.flags;

import android.content.Context;
import app.di.MediaUtils;
import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RxkPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the "recordings_folder" setting from the shared settings store; by default
 * the capture folder that the editor also saves into (MediaUtils.getCaptureDir).
 */
public final class RecordingsFolderSetting extends Lambda<Pref<String>> implements Function2<Scope, DefinitionParameters, Pref<String>> {
    public static final RecordingsFolderSetting INSTANCE = new RecordingsFolderSetting();

    public RecordingsFolderSetting() {
        // Arity 2, one for the scope and one for the parameters.
        super(2);
    }

    @Override
    public final Pref<String> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The default path is computed on every run of this definition. The store is looked up
        // before the Context, because Java evaluates a call's target before its arguments. Both
        // need unnamed definitions in the scope.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("recordings_folder", MediaUtils.getCaptureDir((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "", ""));
    }
}
