/*
 * A no-argument Kotlin function that fetches RecorderServiceCommands from the Koin container tied
 * to a component, suited to backing a lazily initialised property. It keeps the component, a
 * qualifier and a parameter factory, and passes the last two unchanged to the root scope lookup
 * each time invoke runs. Whether repeated calls return the same instance depends on how the
 * definition is declared in Koin, not on this class.
 */
package app.draw;

import android.content.ComponentCallbacks;

import app.recorder.floating.RecorderServiceCommands;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecorderCommandsLazyProvider extends Lambda implements Function0 {

  public final ComponentCallbacks callbacks;

  public final org.koin.core.qualifier.Qualifier qualifier;

  public final Function0 parameters;

  /**
   * qualifier and parameters are handed to Koin as given; Koin accepts null for both, meaning the
   * unqualified definition with no parameters.
   */
  public RecorderCommandsLazyProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
    super(0);

    this.callbacks = componentCallbacks;

    this.qualifier = qualifier;

    this.parameters = parameters;

  }

  @Override
  public final Object invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    org.koin.core.qualifier.Qualifier scopeQualifier = this.qualifier;
    Function0 parameterFactory = this.parameters;
    // Looks the instance up in the dependency container bound to the callbacks
    return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(RecorderServiceCommands.class), scopeQualifier, parameterFactory);
  }
}
