package app.media.ui;

import app.media.LayoutIds;
import com.afollestad.recorder.engine.recordings.AudiosBean;
import com.afollestad.recorder.engine.view.AudioChooseActivity;

/**
 * Builds the list setup for AudioChooseActivity: the data source, the row layout and the item
 * definition for AudiosBean.
 */
public final class AudioListConfigurer extends g.f.b.k_2 implements g.f.a.b_2 {
  public final AudioChooseActivity activity;

  public AudioListConfigurer(AudioChooseActivity audioChooseActivity) {
    super(1);
    this.activity = audioChooseActivity;
  }

  @Override
  public Object a(Object setup) {
    configure((c.a.d.h_2) setup);
    return g.p.a;
  }

  public final void configure(c.a.d.h_2 setup) {
    g.f.b.j_2.b(setup, "$receiver");
    // The data source is set first, from the activity's current audio list.
    setup.a(c.a.d.a.b_2.a(AudioChooseActivity.getAudios(this.activity)));
    int audio_choose_item = LayoutIds.audio_choose_item;
    AudioAdapterConfigurer audioAdapterConfigurer = new AudioAdapterConfigurer(this);
    // The definition is keyed by the item class name, so each item type maps to one row
    // definition.
    String name = AudiosBean.class.getName();
    g.f.b.j_2.a(name, "IT::class.java.name");
    c.a.d.d.c_2 definition = new c.a.d.d.c_2<>(setup, name);
    // The definition must be filled in before it is registered on the next line.
    audioAdapterConfigurer.a(definition);
    setup.a(definition.f(), audio_choose_item, definition);
  }
}
