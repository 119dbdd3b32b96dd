package app.prefs.flags;

import app.core.settings.ControlsNotificationSetting;
import app.core.settings.SettingsStore;
import g.f.a.Function2;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import g.f.b.Reflection;
import j.b.c.g.DefinitionParameters;
import j.b.c.j.Scope;

/**
 * Koin definition for the "frame_rate" integer setting from the shared SettingsStore; it defaults
 * to 27 when nothing is stored under the key.
 */
public final class FrameRate extends Lambda<ControlsNotificationSetting<Integer>> implements Function2<Scope, DefinitionParameters, ControlsNotificationSetting<Integer>> {
    public static final FrameRate instance = new FrameRate();

    public FrameRate() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Integer> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(it, "it");
        return ((SettingsStore) receiver.a(Reflection.a(SettingsStore.class), null, null)).a("frame_rate", 27);
    }
}
