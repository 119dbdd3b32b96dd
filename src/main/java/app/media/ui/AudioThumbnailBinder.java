/*
 * Binds one audio row. Given the holder, its index and the AudiosBean item, it finds the thumbnail
 * ImageView and has Glide decode the item's path as a bitmap into it. The request is scoped to the
 * chooser activity through parent.parent.activity, so Glide ties the load to that activity's
 * lifecycle, and results are cached on disk with DiskCacheStrategy.ALL.
 */
package app.media.ui;

import android.util.Log;
import android.widget.ImageView;

import app.di.ViewIds;
import com.afollestad.recorder.engine.recordings.AudiosBean;

public final class AudioThumbnailBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public final AudioAdapterConfigurer parent;

  public AudioThumbnailBinder(AudioAdapterConfigurer audioAdapterConfigurer) {
    super(3);
    this.parent = audioAdapterConfigurer;
  }

  @Override
  public Object invoke(Object holder, Object index, Object item) {
    // Recyclical passes the index boxed as a Number; it is unwrapped to int, though the binding
    // does not use it.
    bindThumbnail((AudioViewHolder) holder, ((Number) index).intValue(), (AudiosBean) item);
    return kotlin.Unit.INSTANCE;
  }

  public final void bindThumbnail(AudioViewHolder audioViewHolder, int i, AudiosBean audiosBean) {
    // A null holder or item throws before any view lookup or image load starts.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(audioViewHolder, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(audiosBean, "item");
    // The view is looked up again from itemView rather than read from the holder's thumbnail
    // field; both use the same id.
    ImageView thumbnail = (ImageView) audioViewHolder.itemView.findViewById(ViewIds.audio_thumbnail);
    // Loads the item path at a fixed 600x350 override size and applies skipMemoryCache(true)
    // before the target view is set.
    Log.d("pppsss", "getActivity setUpgrid ");
    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.parent.parent.activity).asBitmap().load(audiosBean.getPath()).skipMemoryCache(true)).override(600, 350)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
        .into(thumbnail);
  }
}
