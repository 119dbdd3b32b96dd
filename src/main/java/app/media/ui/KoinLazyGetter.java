/*
 * Deferred lookup of MediaSource from Koin. Each invoke resolves the Koin instance from the
 * captured ComponentCallbacks and gets MediaSource from the root scope, using the stored qualifier
 * and parameter supplier. Nothing is cached here, so repeat calls repeat the lookup unless the
 * caller caches the result.
 */
package app.media.ui;

import android.content.ComponentCallbacks;

import app.data.recordings.MediaSource;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final ComponentCallbacks callbacks;

  public final kotlin.jvm.functions.Function0 defaultParameters;

  public final org.koin.core.qualifier.Qualifier qualifier;

  public KoinLazyGetter(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 defaultParameters) {
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.defaultParameters = defaultParameters;
  }

  @Override
  public final Object invoke() {
    // Resolution fails with Koin's error if no MediaSource definition matches the qualifier.
    return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(MediaSource.class), this.qualifier, this.defaultParameters);
  }
}
