/*
 * Binds one Shotcut to a ShotViewHolder: it loads the image at the shotcut's path into the
 * thumbnail with Glide, then installs fresh long-click and click listeners that carry this item.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Shotcut;

public final class ShotcutItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ShotcutAdapterConfigurer parent;

    public ShotcutItemBinder(ShotcutAdapterConfigurer shotcutAdapterConfigurer) {
        super(3);
        this.parent = shotcutAdapterConfigurer;
    }

    @Override
    public Object invoke(Object holder, Object index, Object shotcut) {
        bindItem((ShotViewHolder) holder, ((Number) index).intValue(), (Shotcut) shotcut);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindItem(ShotViewHolder holder, int i, Shotcut shotcut) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(holder, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(shotcut, "item");
        // Glide is scoped to the fragment. The memory cache is skipped while the disk cache keeps
        // all versions, and the bitmap is sized to 300x300 and passed through the fragment's
        // crop-and-round transformation.
        com.bumptech.glide.Glide.with(this.parent.builder.fragment).asBitmap().load(shotcut.getPath()).skipMemoryCache(true).override(300, 300).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(this.parent.builder.transformation)).into(holder.getThumbnail());
        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // item's shotcut.
        holder.getThumbnail().setOnLongClickListener(new ShotcutLongClickListener(this, holder, shotcut));
        holder.getThumbnail().setOnClickListener(new ShotcutClickListener(this, shotcut));
    }
}
