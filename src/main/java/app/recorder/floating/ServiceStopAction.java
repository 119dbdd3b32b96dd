/*
 * Function object taking no arguments that sets the service's running flag to false through
 * MainServiceBg.setRunning and returns Unit. This lets it be passed where a Kotlin Function0
 * callback is expected.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceStopAction extends Lambda implements Function0 {
  public final MainServiceBg service;

  public ServiceStopAction(MainServiceBg mainServiceBg) {
    super(0);
    this.service = mainServiceBg;
  }

  @Override public Object invoke() {
    stopService();
    return Unit.INSTANCE;
  }

  public final void stopService() {
    // Clearing the running flag ends the recording.
    MainServiceBg.setRunning(this.service, false);
  }
}
