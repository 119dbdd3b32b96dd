package app.di;

import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the sensor manager (for stop-on-shake), made from the Application in the scope.
 */
public final class SensorManagerProvider extends Lambda<SensorManager> implements Function2<Scope, DefinitionParameters, SensorManager> {
    public static final SensorManagerProvider instance = new SensorManagerProvider();

    public SensorManagerProvider() {
        super(2);
    }

    @Override
    public final SensorManager invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        Application app = (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }
}
