/*
 * Recyclical setup block for the shotcut grid: it binds the fragment's selectable data source and
 * empty view, then builds an item definition for Shotcut. ShotcutAdapterConfigurer attaches the
 * view holder factory and the binder to that definition, and it is registered with a row layout.
 * The fragment and the Glide transformation are kept so that the binder can reach them through the
 * parent chain.
 */
package app.shortcut.images;

import android.widget.LinearLayout;

import app.res.ViewIds;
import com.afollestad.recyclical.RecyclicalSetup;
import com.afollestad.recyclical.itemdefinition.RealItemDefinition;
import com.bumptech.glide.load.MultiTransformation;

import com.afollestad.recorder.engine.recordings.Shotcut;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class ShotcutAdapterBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Reached later by the binder and the click listeners through parent.builder.fragment.
     */
    public final ShotcutListFragment fragment;
    public final MultiTransformation transformation;

    public ShotcutAdapterBuilder(ShotcutListFragment shotcutListFragment, MultiTransformation transformation) {
        super(1);
        this.fragment = shotcutListFragment;
        this.transformation = transformation;
    }

    @Override
    public Object invoke(Object setup) {
        populateAdapter((RecyclicalSetup) setup);
        return kotlin.Unit.INSTANCE;
    }

    public final void populateAdapter(RecyclicalSetup setup) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(setup, "$receiver");
        setup.withDataSource(ShotcutListFragment.getDataSource(this.fragment));
        // getCachedView returns null when the fragment has no view, and the check below then
        // throws, so this must run after the view exists.
        LinearLayout linearLayout = (LinearLayout) this.fragment.getCachedView(ViewIds.empty_view_short);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(linearLayout, "empty_view_short");
        setup.withEmptyView(linearLayout);
        kotlin.jvm.functions.Function1 configurer = new ShotcutAdapterConfigurer(this);
        String name = Shotcut.class.getName();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "IT::class.java.name");
        // The definition is keyed by Shotcut's class name, which is how Recyclical matches data
        // source items to it.
        RealItemDefinition definition = new RealItemDefinition(setup, name);
        // Configuring before registering means the definition is registered with its binding
        // already in place.
        configurer.invoke(definition);
        setup.registerItemDefinition(definition.getItemClassName(), R.layout.dn, definition);
    }
}
