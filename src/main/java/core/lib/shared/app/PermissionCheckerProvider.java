/*
 * A Koin provider that builds the permission checker from the Application object. Koin calls it
 * with the current scope and the lookup's parameters; because FlagsModule declares it as a single,
 * it runs at most once.
 */
package core.lib.shared.app;

import android.app.Application;

import app.permission.AppPermissionChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the permission checker: the app's own checker over the Application.
 */
public final class PermissionCheckerProvider extends Lambda<AppPermissionChecker> implements Function2<Scope, DefinitionParameters, AppPermissionChecker> {
    public static final PermissionCheckerProvider instance = new PermissionCheckerProvider();

    public PermissionCheckerProvider() {
        super(2);
    }

    @Override
    public final AppPermissionChecker invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The Application has to be registered in the Koin context; if it is not, this lookup
        // fails and no checker is built.
        return new AppPermissionChecker((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
