package app.notification;

import j.b.c.f.Module;
import j.b.d.ModuleDSLKt;

public final class NotificationModuleKt {

    public static final Module MODULE;

    public static final Module getMODULE() {
        return MODULE;
    }

    static {
        // Built once when the class loads, so every caller of getMODULE shares this Module.
        Module module = ModuleDSLKt.a(false, false, NotificationModule.INSTANCE, 3, null);
        MODULE = module;
    }
}
