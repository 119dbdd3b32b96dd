/*
 * Gives Koin the audio bit rate setting as a Pref<Integer>: each run takes the RxkPrefs store from
 * the scope and passes it the key with a default of 0.
 */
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
 * Koin definition for the "audio_bit_rate" setting from the shared settings store; 0 is the automatic audio bit rate.
 */
public final class AudioBitRateSetting extends Lambda<Pref<Integer>> implements Function2<Scope, DefinitionParameters, Pref<Integer>> {
    public static final AudioBitRateSetting INSTANCE = new AudioBitRateSetting();

    public AudioBitRateSetting() {
        // Arity 2, matching the scope and parameters that invoke takes.
        super(2);
    }

    @Override
    public final Pref<Integer> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The store is looked up with no qualifier or parameters, so the scope must hold an
        // unnamed RxkPrefs definition.
        return ((RxkPrefs) receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null)).a("audio_bit_rate", 0);
    }
}
