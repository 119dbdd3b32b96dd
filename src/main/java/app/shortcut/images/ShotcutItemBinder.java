package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;

/**
 * Three-argument binder: loads the thumbnail for an item and attaches fresh click and long-click
 * listeners on every bind.
 */
public final class ShotcutItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ShotcutAdapterConfigurer parent;

    public ShotcutItemBinder(ShotcutAdapterConfigurer shotcutAdapterConfigurer) {
        super(3);
        this.parent = shotcutAdapterConfigurer;
    }

    @Override
    public Object a(Object holder, Object index, Object shotcut) {
        bindItem((ShotViewHolder) holder, ((Number) index).intValue(), (Shotcut) shotcut);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindItem(ShotViewHolder holder, int i, Shotcut shotcut) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(holder, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(shotcut, "item");
        // Loads at 300x300 using the fragment's shared transformation; rebinding replaces the
        // request on this thumbnail view.
        c.c.a.e_2.a(this.parent.builder.fragment).b().a(shotcut.getPath()).a(true).b(300, 300).a(c.c.a.c.b.s.a)
                .a(c.c.a.g.f_2.b(this.parent.builder.adapterFactory)).a(holder.getThumbnail());
        // Listeners are set again on each bind, so a recycled holder never keeps a previous item's
        // shotcut.
        holder.getThumbnail().setOnLongClickListener(new ShotcutLongClickListener(this, holder, shotcut));
        holder.getThumbnail().setOnClickListener(new ShotcutClickListener(this, shotcut));
    }
}
