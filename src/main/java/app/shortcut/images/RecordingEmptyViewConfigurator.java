/*
 * Configures the home fragment's recording list: the fragment's recording subject becomes the data
 * source, and the empty_view layout is shown when there is nothing to list. One item type, keyed
 * by the Recording class name, is registered with a fixed layout. Its binding and click behaviour
 * come from RecordingListConfigurator, applied before registration.
 */
package app.shortcut.images;

import android.widget.LinearLayout;

import app.res.ViewIds;
import com.afollestad.recyclical.RecyclicalSetup;
import com.afollestad.recyclical.itemdefinition.RealItemDefinition;

import com.afollestad.recorder.engine.recordings.Recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class RecordingEmptyViewConfigurator extends Lambda implements Function1 {
    public final HomeFragment owner;

    public RecordingEmptyViewConfigurator(HomeFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        RecyclicalSetup receiver = (RecyclicalSetup) p1;
        configureLayout(receiver);
        return Unit.INSTANCE;
    }

    public final void configureLayout(RecyclicalSetup receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.withDataSource(HomeFragment.access$getRecordingSubject$p(owner));
        LinearLayout emptyViewLayout = (LinearLayout) owner._$_findCachedViewById(ViewIds.empty_view);
        // A null cached empty view fails this check with an exception, so the fragment's view must
        // already exist.
        Intrinsics.checkExpressionValueIsNotNull((Object) emptyViewLayout, "empty_view");
        receiver.withEmptyView(emptyViewLayout);
        RecordingListConfigurator listConfigurator = new RecordingListConfigurator(this);
        String className = Recording.class.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) className, "IT::class.java.name");
        // The definition is keyed by class name, so it serves the data items of type Recording.
        RealItemDefinition adapter = new RealItemDefinition<>(receiver, className);
        // This must run before registerItemDefinition so the registered definition already carries
        // its bind and click handlers.
        listConfigurator.invoke(adapter);
        int layoutId = R.layout.bu;
        receiver.registerItemDefinition(adapter.getItemClassName(), layoutId, adapter);
    }
}
