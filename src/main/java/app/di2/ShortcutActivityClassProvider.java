/*
 * Koin definition lambda that returns the ShortcutRelayActivity class object rather than an
 * instance; CoreModuleConfig registers it as the singleton named shortcut_activity_class. The
 * scope and parameters are only checked for null, so every call yields the same class.
 */
package app.di2;

import com.selnemex.recorder.shortcuts.ShortcutRelayActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ShortcutActivityClassProvider extends Lambda<Class<ShortcutRelayActivity>>
        implements Function2<Scope, DefinitionParameters, Class<ShortcutRelayActivity>> {

    public static final ShortcutActivityClassProvider instance = new ShortcutActivityClassProvider();


    public ShortcutActivityClassProvider() {
        super(2);
    }

    @Override
    public final Class<ShortcutRelayActivity> invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ShortcutRelayActivity.class;
    }
}
