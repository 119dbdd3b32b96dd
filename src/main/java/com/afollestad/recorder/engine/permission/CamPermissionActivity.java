/*
 * Requests camera permission as soon as the screen is created. The service controller is injected
 * lazily and is only used in debug builds. The request uses code 98, and a handler built around
 * this activity deals with a denial.
 */
package com.afollestad.recorder.engine.permission;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.assent.Permission;

import com.recorder.build.config.BuildConfig;
import com.afollestad.assent.ActivitiesKt;
import app.inject2.LazyInjectProvider;
import app.recorder.floating.RecorderServiceCommands;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CamPermissionActivity extends AppCompatActivity {
  public final Lazy serviceControllerDelegate;

  /**
   * Has a single entry, which matches the getter for the service controller.
   */
  public static final KProperty[] propertyDelegates;
  public static final CamPermissionActivity.Companion Companion;
  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( CamPermissionActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;");
    Reflection.property1(property);
    properties[0] = property;
    propertyDelegates = properties;
    Companion = new CamPermissionActivity.Companion(null);
  }

  public final RecorderServiceCommands getServiceController() {
    Lazy delegate = this.serviceControllerDelegate;
    KProperty property = propertyDelegates[0];
    return (RecorderServiceCommands)delegate.getValue();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A recording is started only in debug builds, before the request is made.
    if (BuildConfig.DEBUG)
      this.getServiceController().startRecording();

    // There is no grant callback, so only the denied path has its own handler.
    ActivitiesKt.askForPermissions(
            this, new Permission[]{Permission.CAMERA}, 98, null, new CameraDeniedHandler(this)
    );
  }

  public CamPermissionActivity() {
    this.serviceControllerDelegate = LazyKt.lazy(new LazyInjectProvider(this, null, null));
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
