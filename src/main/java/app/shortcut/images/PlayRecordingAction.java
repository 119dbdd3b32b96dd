/*
 * Two-argument callback for one row of the recordings list. The home fragment is reached through
 * the configurator's owner chain and opens the row's recording, then a play click is logged
 * through both analytics calls.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recyclical.viewholder.SelectionStateProvider;

import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayRecordingAction
        extends Lambda implements Function2 {
    /**
     * Gives access to the home fragment through two owner links; those links must be set before a
     * row is clicked.
     */
    public final RecordingListConfigurator configurator;

    public PlayRecordingAction(RecordingListConfigurator recordingListConfigurator) {
        super(2);
        configurator = recordingListConfigurator;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Generic entry point: unboxes the position and returns Unit, as the Kotlin function type
        // requires.
        invoke((SelectionStateProvider) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SelectionStateProvider<Recording> $receiver, int i) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The position argument is not read here; the recording comes from the provider's current
        // item.
        HomeFragment.access$openRecording(configurator.owner.owner, $receiver.getItem());
        Analytics.Companion.peekInstance().logEvent("videolist_play_click");
        Analytics.Companion.peekInstance().logNewUserEvent("videolist_play_click");
    }
}
