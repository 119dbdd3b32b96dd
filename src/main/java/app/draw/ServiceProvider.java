/*
 * A no-argument Kotlin function that resolves PermissionChecker from the root scope of the Koin
 * container reached through the stored component. It forwards its qualifier and parameter factory
 * on every invoke, repeating the lookup each time. Whether callers share one instance depends on
 * the Koin definition.
 */
package app.draw;

import android.content.ComponentCallbacks;

import app.permission.PermissionChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider extends Lambda implements Function0 {

  public final ComponentCallbacks callbacks;

  public final org.koin.core.qualifier.Qualifier qualifier;

  public final Function0 parameters;

  /**
   * Only stores its arguments; the container is not touched until invoke runs.
   */
  public ServiceProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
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
    return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), scopeQualifier, parameterFactory);
  }
}
