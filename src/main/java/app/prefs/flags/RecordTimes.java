package app.prefs.flags;

import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RxkPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the "record_times" long setting from the shared RxkPrefs; its default
 * is 0L when nothing has been stored.
 */
public final class RecordTimes extends Lambda<Pref<Long>> implements Function2<Scope, DefinitionParameters, Pref<Long>> {
    public static final RecordTimes instance = new RecordTimes();

    public RecordTimes() {
        super(2);
    }

    @Override
    public final Pref<Long> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("record_times", 0L);
    }
}
