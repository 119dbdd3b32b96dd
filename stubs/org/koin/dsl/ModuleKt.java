// Stand-in for Koin 2.0's module builder (see org.koin.core.Koin), with the default-argument form
// the app's Java calls.
package org.koin.dsl;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class ModuleKt {
    public static Module module(boolean createdAtStart, boolean override, Function1<Module, ?> declaration) {
        Module module = new Module(createdAtStart, override);
        declaration.invoke(module);
        return module;
    }

    public static Module module$default(boolean createdAtStart, boolean override, Function1<Module, ?> declaration, int mask, Object marker) {
        return module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, declaration);
    }
}
