/*
 * Builds the Recyclical setup for the audio chooser. It feeds the activity's audio list in as the
 * data source, then defines one item type, AudiosBean, bound to the audio_choose_item layout. The
 * definition is created, configured by AudioAdapterConfigurer and only then registered, so the
 * binder is in place when rows bind.
 */
package app.media.ui;

import app.media.LayoutIds;
import com.afollestad.recorder.engine.recordings.AudiosBean;
import com.afollestad.recorder.engine.view.AudioChooseActivity;

public final class AudioListConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final AudioChooseActivity activity;

  public AudioListConfigurer(AudioChooseActivity audioChooseActivity) {
    super(1);
    this.activity = audioChooseActivity;
  }

  @Override
  public Object invoke(Object setup) {
    configure((com.afollestad.recyclical.RecyclicalSetup) setup);
    return kotlin.Unit.INSTANCE;
  }

  public final void configure(com.afollestad.recyclical.RecyclicalSetup setup) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(setup, "$receiver");
    setup.withDataSource(com.afollestad.recyclical.datasource.DataSourceKt.dataSourceOf(AudioChooseActivity.getAudios(this.activity)));
    int audio_choose_item = LayoutIds.audio_choose_item;
    AudioAdapterConfigurer audioAdapterConfigurer = new AudioAdapterConfigurer(this);
    // The definition is keyed by AudiosBean's fully qualified class name, the same name passed
    // back to registerItemDefinition below.
    String name = AudiosBean.class.getName();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "IT::class.java.name");
    com.afollestad.recyclical.itemdefinition.RealItemDefinition definition = new com.afollestad.recyclical.itemdefinition.RealItemDefinition<>(setup, name);
    // Must run before registration so the registered definition already carries its onBind binder
    // and holder factory.
    audioAdapterConfigurer.invoke(definition);
    setup.registerItemDefinition(definition.getItemClassName(), audio_choose_item, definition);
  }
}
