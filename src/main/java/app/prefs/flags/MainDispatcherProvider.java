/*
 * Hands Kotlin's main-thread coroutine dispatcher to the Koin container, so anything that resolves
 * a MainCoroutineDispatcher from it gets Dispatchers.Main.
 */
package app.prefs.flags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition returning Dispatchers.getMain(); it ignores its parameters, and the receiver
 * and parameters are only null-checked.
 */
public final class MainDispatcherProvider extends Lambda<MainCoroutineDispatcher> implements Function2<Scope, DefinitionParameters, MainCoroutineDispatcher> {
    public static final MainDispatcherProvider instance = new MainDispatcherProvider();

    public MainDispatcherProvider() {
        // Arity 2 matches the scope and the parameters that Function2.invoke receives.
        super(2);
    }

    @Override
    public final MainCoroutineDispatcher invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The return type is MainCoroutineDispatcher rather than CoroutineDispatcher, which is the
        // type the IO provider returns.
        return Dispatchers.getMain();
    }
}
