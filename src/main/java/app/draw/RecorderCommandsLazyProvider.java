package app.draw;

import android.content.ComponentCallbacks;

import app.recorder.floating.RecorderServiceCommands;

import g.f.a.Function0;
import g.f.b.Lambda;
import g.f.b.Reflection;

/**
 * Same lookup as RecorderCommandsProvider, giving a separate deferred provider for
 * RecorderServiceCommands.
 */
public final class RecorderCommandsLazyProvider extends Lambda implements Function0 {

  public final ComponentCallbacks callbacks;

  public final j.b.c.h.a_2 qualifier;

  public final Function0 parameters;

  public RecorderCommandsLazyProvider(ComponentCallbacks componentCallbacks, j.b.c.h.a_2 qualifier, Function0 parameters) {
    super(0);

    this.callbacks = componentCallbacks;

    this.qualifier = qualifier;

    this.parameters = parameters;

  }

  @Override
  public final Object invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    j.b.c.h.a_2 scopeQualifier = this.qualifier;
    Function0 parameterFactory = this.parameters;
    // Looks the instance up in the dependency container bound to the callbacks
    return j.b.a.a.a.a_2.a(componentCallbacks).b().a(Reflection.a(RecorderServiceCommands.class), scopeQualifier, parameterFactory);
  }
}
