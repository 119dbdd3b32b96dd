package app.di;

import android.app.Application;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the layout inflater, made from the Application in the scope.
 */
public final class LayoutInflaterProvider extends Lambda<LayoutInflater> implements Function2<Scope, DefinitionParameters, LayoutInflater> {
    public static final LayoutInflaterProvider instance = new LayoutInflaterProvider();

    public LayoutInflaterProvider() {
        super(2);
    }

    @Override
    public final LayoutInflater invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        Application app = (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return LayoutInflater.from(app);
    }
}
