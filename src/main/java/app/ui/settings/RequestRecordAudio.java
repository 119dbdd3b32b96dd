package app.ui.settings;

import com.afollestad.assent.FragmentsKt;
import com.afollestad.assent.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks for the microphone from the settings screen. The stored setting is left alone: once the
 * permission is held, the next tap turns audio on or off.
 */
public final class RequestRecordAudio {
    public final void runTask(SettingsFragment fragment) {
        // 60 is the request code the result comes back under. The result is ignored, so a denial
        // passes silently.
        FragmentsKt.askForPermissions(fragment, new Permission[]{Permission.RECORD_AUDIO}, 60, null, new Ignored());
    }

    public static final class Ignored extends Lambda implements Function1 {
        public Ignored() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            // Nothing to do here: once the permission is granted, the user taps again.
            return Unit.INSTANCE;
        }
    }
}
