package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;

import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row click action for a recording list. It plays the clicked row's item and then records a play
 * event.
 */
public final class PlayRecordingAction
        extends Lambda implements Function2 {
    public final RecordingListConfigurator configurator;

    public PlayRecordingAction(RecordingListConfigurator recordingListConfigurator) {
        super(2);
        configurator = recordingListConfigurator;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((c.a.d.f.c_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is never used. Analytics runs only after play returns, so a throw from play
     * skips both events.
     */
    public final void invoke(c.a.d.f.c_2<Recording> $receiver, int i) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        RecordingPlayback.play(configurator.parent.host, $receiver.getItem());
        Analytics.logEventDefault(Analytics.Companion.peekInstance(), "videolist_play_click", null, 2, null);
        Analytics.Companion.peekInstance().logNewUserEvent("videolist_play_click");
    }
}
