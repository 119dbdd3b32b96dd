/*
 * Koin definition lambda that returns the MainActivity class object itself, not an instance;
 * CoreModuleConfig registers it as the singleton named main_activity_class. The scope and
 * parameters are only checked for null.
 */
package app.di2;

import com.selnemex.recorder.ui.main.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MainActivityClassProvider extends Lambda<Class<MainActivity>>
        implements Function2<Scope, DefinitionParameters, Class<MainActivity>> {

    public static final MainActivityClassProvider instance = new MainActivityClassProvider();


    public MainActivityClassProvider() {
        super(2);
    }

    @Override
    public final Class<MainActivity> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return MainActivity.class;
    }
}
