package app.di;

import android.app.Application;
import app.recorder.floating.RecorderServiceController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the recorder service controller, which sends commands to the recorder service, made from the Application in the scope.
 */
public final class RecorderServiceControllerProvider extends Lambda<RecorderServiceController> implements Function2<Scope, DefinitionParameters, RecorderServiceController> {
    public static final RecorderServiceControllerProvider instance = new RecorderServiceControllerProvider();

    public RecorderServiceControllerProvider() {
        super(2);
    }

    @Override
    public final RecorderServiceController invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        Application app = (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new RecorderServiceController(app);
    }
}
