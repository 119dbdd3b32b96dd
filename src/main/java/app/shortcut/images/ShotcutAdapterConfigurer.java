/*
 * Configures the Shotcut item definition: onBind receives the constructor-reference factory, which
 * wraps each row view in a ShotViewHolder, and a ShotcutItemBinder, which fills it.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;
import com.afollestad.recyclical.ItemDefinition;

public final class ShotcutAdapterConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kept so the binder can climb to builder.fragment and builder.transformation.
     */
    public final ShotcutAdapterBuilder builder;

    public ShotcutAdapterConfigurer(ShotcutAdapterBuilder shotcutAdapterBuilder) {
        super(1);
        this.builder = shotcutAdapterBuilder;
    }

    @Override
    public Object invoke(Object definition) {
        configure((ItemDefinition) definition);
        return kotlin.Unit.INSTANCE;
    }

    public final void configure(ItemDefinition<Shotcut, ShotViewHolder> definition) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(definition, "$receiver");
        definition.onBind(ShotcutViewHolderFactory.viewHolderFactory, new ShotcutItemBinder(this));
    }
}
