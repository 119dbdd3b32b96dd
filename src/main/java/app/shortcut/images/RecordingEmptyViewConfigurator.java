package app.shortcut.images;

import android.widget.LinearLayout;

import app.res.ViewIds;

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
        c.a.d.h_2 receiver = (c.a.d.h_2) p1;
        configureLayout(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Configures the home list: data source, empty view, and recording row layout.
     */
    public final void configureLayout(c.a.d.h_2 receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.a(HomeFragment.getRecordingList(owner));
        LinearLayout emptyViewLayout = (LinearLayout) owner.getCachedView(ViewIds.empty_view);
        // The empty view must exist in the layout; a null fails this check.
        Intrinsics.a((Object) emptyViewLayout, "empty_view");
        receiver.a(emptyViewLayout);
        RecordingListConfigurator listConfigurator = new RecordingListConfigurator(this);
        String className = Recording.class.getName();
        Intrinsics.a((Object) className, "IT::class.java.name");
        // The row type is keyed by the recording class name, so rows for that type use this
        // configuration.
        c.a.d.d.c_2 adapter = new c.a.d.d.c_2<>(receiver, className);
        listConfigurator.invoke(adapter);
        int layoutId = R.layout.bu;
        // The adapter is registered with its own key and the row layout after the list
        // configurator has filled it.
        receiver.a(adapter.f(), layoutId, adapter);
    }
}
