/*
 * Provides the system WindowManager to Koin: each run looks up the Application in the given scope
 * and asks it for the window service, so an Application definition has to be in that scope before
 * this runs.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the window manager, made from the Application in the scope.
 */
public final class WindowManagerProvider extends Lambda<WindowManager> implements Function2<Scope, DefinitionParameters, WindowManager> {
    public static final WindowManagerProvider instance = new WindowManagerProvider();

    public WindowManagerProvider() {
        // Arity 2, for the scope and parameters that invoke takes.
        super(2);
    }

    @Override
    public final WindowManager invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The lookup passes no qualifier and no parameters, so it resolves the one unnamed
        // Application definition.
        Application app = (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    }
}
