/*
 * Defines the row binding for the audio chooser list. When the list setup invokes it with an
 * ItemDefinition, it attaches AudioHolderFactory as the holder creator and an AudioThumbnailBinder
 * as the per-row binder.
 */
package app.media.ui;

import com.afollestad.recorder.engine.recordings.AudiosBean;

public final class AudioAdapterConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * The thumbnail binder reaches the chooser activity through this field, as
   * parent.parent.activity.
   */
  public final AudioListConfigurer parent;

  public AudioAdapterConfigurer(AudioListConfigurer audioListConfigurer) {
    super(1);
    this.parent = audioListConfigurer;
  }

  @Override
  public Object invoke(Object definition) {
    configure((com.afollestad.recyclical.ItemDefinition) definition);
    return kotlin.Unit.INSTANCE;
  }

  public final void configure(com.afollestad.recyclical.ItemDefinition<AudiosBean, AudioViewHolder> definition) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(definition, "$receiver");
    definition.onBind(AudioHolderFactory.INSTANCE, new AudioThumbnailBinder(this));
  }
}
