package app.prefs.flags;

import app.player.prefs.ControlsNotificationSetting;
import app.player.prefs.SettingsStore;
import j.b.c.g.a_2;
import j.b.c.j.b_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the Long setting under key "videoplayerwizardtime" from the receiver's SettingsStore;
 * it reads 0 until something stores a value.
 */
public final class VideoPlayerWizardTimeSetting extends Lambda implements Function2<b_2, a_2, ControlsNotificationSetting<Long>> {
    public final static VideoPlayerWizardTimeSetting INSTANCE = new VideoPlayerWizardTimeSetting();

    public VideoPlayerWizardTimeSetting() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Long> invoke(b_2 $receiver, a_2 it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The 0L literal keeps the default a Long to match the return type; a plain 0 would not.
        return ((SettingsStore) $receiver.a(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null))
                .getSetting("videoplayerwizardtime", 0L);
    }
}
