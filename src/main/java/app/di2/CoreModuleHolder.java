/*
 * Builds the core Koin module once, at class initialization, from CoreModuleConfig and returns
 * that same instance from getModule.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class CoreModuleHolder {
    public static final Module module = ModuleKt.module$default(false, false, CoreModuleConfig.instance, 3, null);

    public static final Module getModule() {
        return module;
    }
}
