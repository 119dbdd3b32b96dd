package app.media.ui;

import android.content.ComponentCallbacks;

import app.data.recordings.MediaSource;
import g.f.b.w;

/**
 * Resolves MediaSource lazily through Koin, using the context of the given callbacks.
 */
public final class KoinLazyGetter extends g.f.b.k_2 implements g.f.a.a_2 {
  public final ComponentCallbacks callbacks;

  public final g.f.a.a_2 defaultParameters;

  public final j.b.c.h.a_2 qualifier;

  public KoinLazyGetter(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, g.f.a.a_2 defaultParameters) {
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.defaultParameters = defaultParameters;
  }

  @Override
  public final Object invoke() {
    // The lookup runs on each invoke, with the stored qualifier and default parameters.
    return j.b.a.a.a.a_2.a(this.callbacks).b().a(w.a(MediaSource.class), this.qualifier, this.defaultParameters);
  }
}
