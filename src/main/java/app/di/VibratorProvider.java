/*
 * Provides the system Vibrator to Koin: each run looks up the Application in the given scope and
 * asks it for the vibrator service, so the scope must already hold an Application definition.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the vibrator, made from the Application in the scope.
 */
public final class VibratorProvider extends Lambda<Vibrator> implements Function2<Scope, DefinitionParameters, Vibrator> {
    public static final VibratorProvider instance = new VibratorProvider();

    public VibratorProvider() {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final Vibrator invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The lookup passes no qualifier and no parameters, so the unnamed Application definition
        // is the one used.
        Application app = (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
