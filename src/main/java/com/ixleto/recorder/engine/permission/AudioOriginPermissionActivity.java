/*
 * Requests the record-audio permission as soon as the screen is created and then closes. The grant
 * result sets the audio preference and resumes the service controller. A denial opens the audio
 * permission guide instead. The preference and the service controller come from lazy provider
 * delegates. In release builds, purchasers also get the controller stopped after each non-empty
 * result.
 */
package com.ixleto.recorder.engine.permission;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;

import com.afollestad.recorder.common.BaseMentActivity;
import com.afollestad.rxkprefs.Pref;
import com.ixleto.recorder.engine.service.MainServiceBg;

import com.recorder.build.config.BuildConfig;
import com.recorder.common.support.extensions.IntentExtras;
import com.recorder.common.support.util.PurchaseChecker;
import com.screen.recorder.core.R;
import com.screen.recorder.core.permission.AudioPermissionCallbacks;
import com.screen.recorder.core.permission.OriginRecordAudioPrefProvider;
import com.screen.recorder.core.permission.OriginServiceControllerProvider;
import com.screen.recorder.core.permission.PermissionDeniedHandler;
import com.screen.recorder.core.permission.PermissionDeniedRetryHandler;
import com.screen.recorder.core.service.ServiceController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class AudioOriginPermissionActivity extends BaseMentActivity {
  public final Lazy recordAudioPrefDelegate;
  public final Lazy serviceControllerDelegate;

  /**
   * Entry 0 belongs to the audio preference getter and entry 1 to the controller getter.
   */
  public static final KProperty[] propertyDelegates;
  public static final AudioOriginPermissionActivity.Companion Companion;
  static {
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( AudioOriginPermissionActivity.class), "recordAudioPref", "getRecordAudioPref()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(property);
    properties[0] = property;
    property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( AudioOriginPermissionActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;");
    Reflection.property1(property);
    properties[1] = property;
    propertyDelegates = properties;
    Companion = new AudioOriginPermissionActivity.Companion(null);
  }

  public final Pref<Boolean> getRecordAudioPref3() {
    Lazy delegate = this.recordAudioPrefDelegate;
    KProperty property = propertyDelegates[0];
    return (Pref)delegate.getValue();
  }

  public final ServiceController getServiceController3() {
    Lazy delegate = this.serviceControllerDelegate;
    KProperty property = propertyDelegates[1];
    return (ServiceController)delegate.getValue();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.empty_layout);
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    window.setStatusBarColor(this.getResources().getColor(R.color.audio_status_color));
    Window currentWindow = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(currentWindow, "window");
    View decorView = currentWindow.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    int uiFlags = 2 | 2048;
    decorView.setSystemUiVisibility(uiFlags);
    // Only debug builds for purchasers start the controller before the request. Release builds get
    // a matching stop in the result handler.
    if (BuildConfig.DEBUG && PurchaseChecker.isPurchased()) {
      this.getServiceController3().start();
    }

    // Code 97 is the only request code that onRequestPermissionsResult acts on.
    ActivityCompat.requestPermissions(
            this,
            new String[]{android.Manifest.permission.RECORD_AUDIO},
            97
    );
    // This clears the service's pending flag as soon as the request has been sent, before any
    // answer comes back.
    MainServiceBg.Companion.setPermissionPending(false);
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 97) {
      try {
        // An empty result array skips everything, including finish, so the screen stays open.
        if (grantResults.length != 0) {
          if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Storing true lets later reads of the preference see that audio is allowed.
            this.getRecordAudioPref3().set(true);
            this.getServiceController3().resume();
          } else {
            try {
              Intent intent = new Intent(this, AudioPermissionActivity.class);
              // The intent's extras include a callback object and the denied and retry handlers,
              // all for the guide screen to use.
              IntentExtras.put(intent, (Object) this instanceof Service, AudioPermissionCallbacks.INSTANCE);
              IntentExtras.put(intent, false, new PermissionDeniedHandler(null));
              IntentExtras.put(intent, false, new PermissionDeniedRetryHandler(null));
              this.startActivity(intent);
            } catch (Exception e) {
              // The guide screen is optional; failing to open it is ignored.
            }
          }

          // This runs after both a grant and a denial, so the activity never stays open once a
          // non-empty result has arrived.
          this.finish();
          if (!BuildConfig.DEBUG && PurchaseChecker.isPurchased()) {
            this.getServiceController3().stop();
          }
        }
      } catch (Exception e) {
        // Any exception thrown while handling the result still closes the screen.
        this.finish();
      }

    }
  }

  public AudioOriginPermissionActivity() {
    Qualifier qualifier = QualifierKt.named("record_audio");
    // Uses the same "record_audio" qualifier as the other audio screens, so they all share the
    // same boolean preference.
    this.recordAudioPrefDelegate = LazyKt.lazy(new OriginRecordAudioPrefProvider(this, qualifier, null));
    this.serviceControllerDelegate = LazyKt.lazy(new OriginServiceControllerProvider(this, null, null));
  }


  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }

}
