package app.di;

import app.screen.recorder.core.shared.SharedServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the shared service.
 */
public final class SharedServiceProvider extends Lambda<SharedServiceImpl> implements Function2<Scope, DefinitionParameters, SharedServiceImpl> {
    public static final SharedServiceProvider instance = new SharedServiceProvider();

    public SharedServiceProvider() {
        super(2);
    }

    @Override
    public final SharedServiceImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new SharedServiceImpl();
    }
}
