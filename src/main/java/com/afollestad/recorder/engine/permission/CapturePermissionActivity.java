/*
 * Requests screen-capture permission when created and then acts on the user's answer. onCreate
 * starts the request with code 97 and reads "action" and "which_way" from the intent.
 * onActivityResult handles both code 97 and the retry code 98: a grant is passed to the capture
 * engine, while a denial shows a retry dialog, cancels capture or broadcasts PERMISSION_DENIED,
 * depending on whichWay and the request code. The capture engine and the service controller are
 * lazy delegates resolved on first use.
 */
package com.afollestad.recorder.engine.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.recorder.build.config.BuildConfig;
import app.analytics.Analytics;
import app.dialog.Dialogs;
import app.inject2.LazyInjectProvider;
import app.recorder.floating.RecorderServiceCommands;
import com.afollestad.recorder.engine.capture.CaptureEngine;
import com.screen.recorder.core.R;
import com.selnemex.recorder.App;
import view.inflate.ToastKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CapturePermissionActivity extends AppCompatActivity {
  public final Lazy captureEngineDelegate;
  public final Lazy serviceControllerDelegate;

  /**
   * Passed to the capture engine with a granted result. Starts at 0, is replaced from the intent
   * in onCreate, and is replaced again by onNewIntent.
   */
  public Integer action;
  /**
   * Starts at -1, and onCreate replaces it from the intent. A missing key gives 0 and missing
   * extras give null, and both fall through to the generic denial branch.
   */
  public Integer whichWay;
  public static final CapturePermissionActivity.Companion Companion = new CapturePermissionActivity.Companion((DefaultConstructorMarker) null);

  public static final KProperty[] propertyDelegates;
  static {
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( CapturePermissionActivity.class), "captureEngine", "getCaptureEngine()Lcom/ixleto/recorder/engine/capture/CaptureEngine;");
    Reflection.property1(property);
    properties[0] = property;
    property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( CapturePermissionActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;");
    Reflection.property1(property);
    properties[1] = property;
    propertyDelegates = properties;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result codes other than 97 and 98 are ignored, and the activity stays open.
    if (requestCode == 97 || requestCode == 98) {
      // -1 is Activity.RESULT_OK. A grant that arrives without data returns early and leaves the
      // activity open.
      if (resultCode == -1) {
        if (data == null) {
          return;
        }
        if (requestCode == 98) {
          Analytics.Companion.getInstance().logEvent("no_capture_remind_retry_OK", null);
          Analytics.Companion.getInstance().reportEvent("no_capture_remind_retry_OK");
        }
        this.getCaptureEngine().handleResult(this, resultCode, data, action);
        // The service is started only in release builds and only for purchasers.
        if (!BuildConfig.DEBUG && App.getInstance().isPurchased()) {
          this.getServiceController().startService();
        }
      } else if (whichWay != null && whichWay == 1) {
        if (requestCode != 98) {
          Analytics.Companion.getInstance().logEvent("general_record_start_no_capture", null);
          Analytics.Companion.getInstance().reportEvent("general_record_start_no_capture");
          showRetryDialog();
          return;
        }
        Analytics.Companion.getInstance().logEvent("no_capture_remind_retry_cancel", null);
        Analytics.Companion.getInstance().reportEvent("no_capture_remind_retry_cancel");
        ToastKt.showToast(this, "Screen cast permission was denied to iRecorder");
        this.getCaptureEngine().cancel();
        this.sendBroadcast(new Intent("com.screenrecorder.screenrecord.service.PERMISSION_DENIED"));
        if (!BuildConfig.DEBUG && App.getInstance().isPurchased()) {
          this.getServiceController().stopRecording(false);
        }
      } else {
        ToastKt.showToast(this, "Screen cast permission was denied to iRecorder");
        // Capture is cancelled only if the engine has not already started, so a running session is
        // not torn down.
        if (!this.getCaptureEngine().isStarted()) {
          this.getCaptureEngine().cancel();
          this.sendBroadcast(new Intent("com.screenrecorder.screenrecord.service.PERMISSION_DENIED"));
        }
      }
      // This is reached by every handled path except a grant with null data and the first
      // whichWay-1 denial.
      this.finish();
    }
  }

  public final CaptureEngine getCaptureEngine() {
    Lazy delegate = this.captureEngineDelegate;
    KProperty property = propertyDelegates[0];
    return (CaptureEngine)delegate.getValue();
  }

  public final RecorderServiceCommands getServiceController() {
    Lazy delegate = this.serviceControllerDelegate;
    KProperty property = propertyDelegates[1];
    return (RecorderServiceCommands)delegate.getValue();
  }

  /**
   * The retry button's listener is given this activity. If the dialog throws, the catch falls back
   * to requesting capture with code 98 directly.
   */
  public final void showRetryDialog() {
    try {
      Dialogs.showConfirmDialog(this,
              null, this.getResources().getString(R.string.capture_message), this.getResources().getString(R.string.retry), null, new RetryClickListener(this));
    } catch (Exception e) {
      // If the dialog cannot be shown, ask for the capture permission again directly.
      this.getCaptureEngine().requestCapture(this, 98);
      Analytics.Companion.getInstance().logEvent("no_capture_remind_retry", null);
      Analytics.Companion.getInstance().reportEvent("no_capture_remind_retry");
    }
  }

  public void onNewIntent(android.content.Intent intent) {
    Bundle extras;
    super.onNewIntent(intent);
    // Only action is refreshed here; whichWay keeps the value read in onCreate.
    Integer newAction = (intent != null && (extras = intent.getExtras()) != null) ? Integer.valueOf(extras.getInt("action")) : null;
    this.action = newAction;
  }

  public void onCreate(Bundle savedInstanceState) {
    Bundle extras;
    super.onCreate(savedInstanceState);
    if (BuildConfig.DEBUG)
      if (App.getInstance().isPurchased()) {
        this.getServiceController().startRecording();
      }
    // The request is started before action and whichWay are read. The result only arrives through
    // onActivityResult later, and by then both fields have been set.
    this.getCaptureEngine().requestCapture(this, 97);

    Integer newAction = (this.getIntent() != null && (extras = this.getIntent().getExtras()) != null) ? Integer.valueOf(extras.getInt("action")) : null;
    this.action = newAction;

    Integer newWhichWay = (this.getIntent() != null && (extras = this.getIntent().getExtras()) != null) ? Integer.valueOf(extras.getInt("which_way")) : null;
    this.whichWay = newWhichWay;
  }

  public CapturePermissionActivity() {
    this.captureEngineDelegate = LazyKt.lazy(new CaptureEngineProvider(this, null, null));
    this.serviceControllerDelegate = LazyKt.lazy(new LazyInjectProvider(this, null, null));
    this.action = 0;
    this.whichWay = -1;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
