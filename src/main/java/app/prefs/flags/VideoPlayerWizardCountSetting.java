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
 * Resolves the Integer setting under key "videoplayerwizardcnt" from the receiver's SettingsStore;
 * it reads 0 until something stores a count, so a fresh store has no recorded runs.
 */
public final class VideoPlayerWizardCountSetting extends Lambda implements Function2<b_2, a_2, ControlsNotificationSetting<Integer>> {
    public final static VideoPlayerWizardCountSetting INSTANCE = new VideoPlayerWizardCountSetting();

    public VideoPlayerWizardCountSetting() {
        super(2);
    }

    @Override
    public final ControlsNotificationSetting<Integer> invoke(b_2 $receiver, a_2 it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The default must stay an int literal; a different numeric type would not match the
        // Integer setting this method returns.
        return ((SettingsStore) $receiver.a(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null))
                .getSetting("videoplayerwizardcnt", 0);
    }
}
