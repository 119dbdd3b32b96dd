/*
 * Fills in a recording item definition: rows are built by RecordingViewHolderFactory and bound by
 * a RecordingItemBinder. A tap runs a PlayRecordingAction, and a long press toggles the row's
 * selection through RecordingClearAction. RecordingEmptyViewConfigurator invokes it on the
 * definition it is about to register.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recyclical.ItemDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingListConfigurator extends Lambda implements Function1 {
    public final RecordingEmptyViewConfigurator owner;

    public RecordingListConfigurator(RecordingEmptyViewConfigurator owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        ItemDefinition receiver = (ItemDefinition) p1;
        configureList(receiver);
        return Unit.INSTANCE;
    }

    public final void configureList(ItemDefinition<Recording, RecordingViewHolder> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.onBind(RecordingViewHolderFactory.INSTANCE, new RecordingItemBinder(this));
        receiver.onClick(new PlayRecordingAction(this));
        receiver.onLongClick(RecordingClearAction.instance);
    }
}
