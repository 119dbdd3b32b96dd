/*
 * Shows a screen telling the user that audio capture is unavailable. Opening and closing it have
 * no transition animation. The audio preference and the service controller are injected lazily, so
 * nothing is resolved until a getter first runs. A static property table pairs each getter with
 * its delegate. The allow button is handed to a click listener that receives this activity.
 * Showing the screen logs an analytics event.
 */
package com.afollestad.recorder.engine.permission;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.rxkprefs.Pref;

import app.analytics.Analytics;
import com.screen.recorder.core.R;
import app.inject.LazyInjectA;
import app.inject2.LazyInjectProvider;
import app.recorder.floating.RecorderServiceCommands;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class AudioBlockedActivity extends AppCompatActivity {
  /**
   * Resolved on first access from the preference registered under the "record_audio" qualifier.
   */
  public final Lazy recordAudioPrefDelegate;
  public final Lazy serviceControllerDelegate;

  /**
   * Index 0 belongs to the audio preference and index 1 to the service controller. The getters
   * read the matching entry, but they return only the delegate's value.
   */
  public static final KProperty[] propertyDelegates;
  static {
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( AudioBlockedActivity.class), "recordAudioPref", "getRecordAudioPref()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(property);
    properties[0] = property;
    property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AudioBlockedActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;");
    Reflection.property1(property);
    properties[1] = property;
    propertyDelegates = properties;
  }

  public final Pref<Boolean> getRecordAudioPref() {
    Lazy delegate = this.recordAudioPrefDelegate;
    KProperty property = propertyDelegates[0];
    // The first call runs the injection; later calls return the cached instance.
    return (Pref)delegate.getValue();
  }

  public final RecorderServiceCommands getServiceController() {
    Lazy delegate = this.serviceControllerDelegate;
    KProperty property = propertyDelegates[1];
    return (RecorderServiceCommands)delegate.getValue();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.noaudio_choose_layout);
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    window.setStatusBarColor(this.getResources().getColor(R.color.audio_status_color));
    // Passing zero for both animations makes the screen appear without a transition.
    this.overridePendingTransition(0, 0);
    Window currentWindow = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(currentWindow, "window");
    View decorView = currentWindow.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    // The two system UI flags are combined with a bitwise OR and applied to the decor view
    // together.
    int uiFlags = 2 | 2048;
    decorView.setSystemUiVisibility(uiFlags);
    TextView guide_allow = (TextView)findViewById(R.id.guide_allow);
    // The listener is attached only when the layout actually contains the allow button.
    if (guide_allow != null) {
      guide_allow.setOnClickListener(new BlockedAllowClickListener(this));
    }
    Analytics.Companion.getInstance().logEvent("audio_is_occupied_show", null);
  }

  public void finish() {
    super.finish();
    // This is repeated on close so that leaving the screen is also unanimated.
    this.overridePendingTransition(0, 0);
  }

  public AudioBlockedActivity() {
    Qualifier qualifier = QualifierKt.named("record_audio");
    this.recordAudioPrefDelegate = LazyKt.lazy(new LazyInjectA(this, qualifier, null));
    this.serviceControllerDelegate = LazyKt.lazy(new LazyInjectProvider(this, null, null));
  }
}
