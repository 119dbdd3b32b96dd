package app.shortcut.images;

import android.widget.LinearLayout;

import app.res.ViewIds;

import com.afollestad.recorder.engine.recordings.Shotcut;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Builds the recycler setup: data source, empty view, and a Shotcut item definition using layout
 * R.layout.dn.
 */
public final class ShotcutAdapterBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ShotcutListFragment fragment;
    public final c.c.a.c.h_2 adapterFactory;

    public ShotcutAdapterBuilder(ShotcutListFragment shotcutListFragment, c.c.a.c.h_2 transformation) {
        super(1);
        this.fragment = shotcutListFragment;
        this.adapterFactory = transformation;
    }

    @Override
    public Object a(Object setup) {
        populateAdapter((c.a.d.h_2) setup);
        return kotlin.Unit.INSTANCE;
    }

    public final void populateAdapter(c.a.d.h_2 setup) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(setup, "$receiver");
        setup.a(ShotcutListFragment.getAdapter(this.fragment));
        // The empty view comes from the fragment's view cache, so this must run after the view
        // exists.
        LinearLayout linearLayout = (LinearLayout) this.fragment.getCachedView(ViewIds.empty_view_short);
        kotlin.jvm.internal.Intrinsics.a(linearLayout, "empty_view_short");
        setup.a(linearLayout);
        kotlin.jvm.functions.Function1 configurer = new ShotcutAdapterConfigurer(this);
        // The item class name keys the definition, so it must match the type held in the data
        // source.
        String name = Shotcut.class.getName();
        kotlin.jvm.internal.Intrinsics.a(name, "IT::class.java.name");
        c.a.d.d.c_2 definition = new c.a.d.d.c_2(setup, name);
        // The definition is configured before it is registered; registering first would leave it
        // without a factory or binder.
        configurer.a(definition);
        setup.a(definition.f(), R.layout.dn, definition);
    }
}
