/*
 * Builds one Koin module at class load from SystemServicesModule.instance; getModule returns that
 * same instance.
 */
package app.di;

public final class AppModules {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module$default(false, false, SystemServicesModule.instance, 3, null);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
