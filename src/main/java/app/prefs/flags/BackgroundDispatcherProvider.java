/*
 * Hands Kotlin's shared IO coroutine dispatcher to the Koin container, so anything that resolves a
 * CoroutineDispatcher from it gets the dispatcher meant for blocking work.
 */
package app.prefs.flags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition returning Dispatchers.getIO(); it ignores its parameters, and the receiver
 * and parameters are only null-checked.
 */
public final class BackgroundDispatcherProvider extends Lambda<CoroutineDispatcher> implements Function2<Scope, DefinitionParameters, CoroutineDispatcher> {
    public static final BackgroundDispatcherProvider instance = new BackgroundDispatcherProvider();

    public BackgroundDispatcherProvider() {
        // Arity 2 matches the scope and the parameters that Function2.invoke receives.
        super(2);
    }

    @Override
    public final CoroutineDispatcher invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Dispatchers.IO is read through its Java getter, and repeated resolutions return the same
        // object.
        return Dispatchers.getIO();
    }
}
