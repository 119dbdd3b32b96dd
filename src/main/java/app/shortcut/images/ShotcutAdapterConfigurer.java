package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;

/**
 * Configures an item definition by pairing the view-holder factory with the item binder.
 */
public final class ShotcutAdapterConfigurer extends g.f.b.k_2 implements g.f.a.b_2 {
    public final ShotcutAdapterBuilder builder;

    public ShotcutAdapterConfigurer(ShotcutAdapterBuilder shotcutAdapterBuilder) {
        super(1);
        this.builder = shotcutAdapterBuilder;
    }

    @Override
    public Object a(Object definition) {
        configure((c.a.d.a_2) definition);
        return g.p.a;
    }

    public final void configure(c.a.d.a_2<Shotcut, ShotViewHolder> definition) {
        g.f.b.j_2.b(definition, "$receiver");
        // The binder keeps this configurer so it can reach the fragment and transformation through
        // builder.
        definition.a(ShotcutViewHolderFactory.viewHolderFactory, new ShotcutItemBinder(this));
    }
}
