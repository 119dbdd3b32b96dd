package core.lib.shared.app;

import app.prefs.flags.SettingsModule;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Holds the settings module (the settings store and every named preference), built once when the
 * class loads.
 */
public final class PrefsModule {
    /**
     * Built in the static initializer; the mask 3 keeps both boolean flags at their defaults.
     */
    public static final Module module = ModuleKt.module$default(false, false, SettingsModule.INSTANCE, 3, null);

    public static final Module getModule() {
        return module;
    }
}
