/*
 * Shared two-argument function used as a list item's long-click handler: it toggles the selection
 * state of the item it receives. The int argument is cast from a Number but does not affect the
 * result.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recyclical.viewholder.SelectionStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingClearAction extends Lambda implements Function2 {
    public static final RecordingClearAction instance = new RecordingClearAction();

    public RecordingClearAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SelectionStateProvider p1Cast = (SelectionStateProvider) p1;
        int p2Cast = ((Number) p2).intValue();
        toggleSelection(p1Cast, p2Cast);
        return Unit.INSTANCE;
    }

    /**
     * Each call flips the state, so two long presses on the same item return it to its earlier
     * selection.
     */
    public final void toggleSelection(SelectionStateProvider<Recording> $receiver, int p2) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.toggleSelection();
    }
}
