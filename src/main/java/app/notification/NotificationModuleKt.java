/*
 * Builds the notification Koin Module once, during class initialization, from
 * NotificationModule.INSTANCE; getMODULE returns that same Module object on every call.
 */
package app.notification;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class NotificationModuleKt {

    public static final Module MODULE;

    public static final Module getMODULE() {
        return MODULE;
    }

    static {
        Module module = ModuleKt.module$default(false, false, NotificationModule.INSTANCE, 3, null);
        MODULE = module;
    }
}
