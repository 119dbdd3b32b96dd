package app.media.ui;

import android.util.Log;
import android.widget.ImageView;

import app.di.ViewIds;
import com.afollestad.recorder.engine.recordings.AudiosBean;

/**
 * Per-item binder that loads each audio item's thumbnail from its path into the row's thumbnail
 * view.
 */
public final class AudioThumbnailBinder extends g.f.b.k_2 implements g.f.a.d_2 {
  public final AudioAdapterConfigurer parent;

  public AudioThumbnailBinder(AudioAdapterConfigurer audioAdapterConfigurer) {
    super(3);
    this.parent = audioAdapterConfigurer;
  }

  @Override
  public Object a(Object holder, Object index, Object item) {
    bindThumbnail((AudioViewHolder) holder, ((Number) index).intValue(), (AudiosBean) item);
    return g.p.a;
  }

  public final void bindThumbnail(AudioViewHolder audioViewHolder, int i, AudiosBean audiosBean) {
    g.f.b.j_2.b(audioViewHolder, "$receiver");
    g.f.b.j_2.b(audiosBean, "item");
    ImageView thumbnail = (ImageView) audioViewHolder.itemView.findViewById(ViewIds.audio_thumbnail);
    // Loads the item path at a fixed 600x350 override size and applies the boolean a(true) option
    // before the target view is set.
    Log.d("pppsss", "getActivity setUpgrid ");
    ((c.c.a.m) ((c.c.a.m) ((c.c.a.m) c.c.a.e_2.a(this.parent.parent.activity).b().a(audiosBean.getPath()).a(true)).b(600, 350)).a(c.c.a.c.b.s.a))
        .a(thumbnail);
  }
}
