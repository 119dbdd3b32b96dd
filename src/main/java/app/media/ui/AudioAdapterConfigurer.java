package app.media.ui;

import com.afollestad.recorder.engine.recordings.AudiosBean;

/**
 * Sets up the audio item definition, pairing the holder factory with the thumbnail binder.
 */
public final class AudioAdapterConfigurer extends g.f.b.k_2 implements g.f.a.b_2 {
  public final AudioListConfigurer parent;

  public AudioAdapterConfigurer(AudioListConfigurer audioListConfigurer) {
    super(1);
    this.parent = audioListConfigurer;
  }

  @Override
  public Object a(Object definition) {
    configure((c.a.d.a_2) definition);
    return g.p.a;
  }

  public final void configure(c.a.d.a_2<AudiosBean, AudioViewHolder> definition) {
    g.f.b.j_2.b(definition, "$receiver");
    // The binder keeps this configurer so it can reach the activity through parent.parent.
    definition.a(AudioHolderFactory.INSTANCE, new AudioThumbnailBinder(this));
  }
}
