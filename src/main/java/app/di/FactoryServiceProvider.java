package app.di;

import app.screen.recorder.core.factory.FactoryServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the factory service.
 */
public final class FactoryServiceProvider extends Lambda<FactoryServiceImpl> implements Function2<Scope, DefinitionParameters, FactoryServiceImpl> {
    public static final FactoryServiceProvider instance = new FactoryServiceProvider();

    public FactoryServiceProvider() {
        super(2);
    }

    @Override
    public final FactoryServiceImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new FactoryServiceImpl();
    }
}
