/*
 * Explains to the user why microphone access is needed, offering a cancel button and an allow
 * button. Each button gets a listener that is given this activity and its own view. onCreate reads
 * two flags from the launching intent, logs the display to analytics, and sets up the window. It
 * then clears the pending-request flag kept by the background service and records in the
 * audio-guide preference that the guide has been shown. The preferences and the service controller
 * are injected lazily through delegates.
 */
package com.afollestad.recorder.engine.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.afollestad.recorder.common.BaseMentActivity;
import com.afollestad.rxkprefs.Pref;
import com.afollestad.recorder.engine.service.MainServiceBg;

import app.analytics.Analytics;
import com.screen.recorder.core.R;
import app.inject.LazyInjectA;
import app.inject2.LazyInjectProvider;
import app.recorder.floating.RecorderServiceCommands;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class AudioPermissionActivity extends BaseMentActivity {
  /**
   * Stays false unless the launching intent carries "showed_flag" set to true.
   */
  public boolean showedFlag;
  /**
   * Three states are possible: null when the intent has no extras, false when the key is missing
   * (getBoolean's default), or the stored value.
   */
  public Boolean newSecond;
  public final Lazy recordAudioPrefDelegate;
  public final Lazy serviceControllerDelegate;
  public final Lazy auidoGuideShowDelegate;
  /**
   * Entries are ordered as record-audio preference (0), service controller (1) and audio-guide
   * preference (2). The getters index into this table.
   */
  public static final KProperty[] propertyDelegates;
  public static final AudioPermissionActivity.Companion Companion;
  static {
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( AudioPermissionActivity.class), "recordAudioPref", "getRecordAudioPref()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(property);
    properties[0] = property;
    property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( AudioPermissionActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;");
    Reflection.property1(property);
    properties[1] = property;
    property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass( AudioPermissionActivity.class), "auidoGuideShow", "getAuidoGuideShow()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(property);
    properties[2] = property;
    propertyDelegates = properties;
    Companion = new AudioPermissionActivity.Companion(null);
  }

  public final Pref<Boolean> getRecordAudioPref() {
    Lazy delegate = this.recordAudioPrefDelegate;
    KProperty property = propertyDelegates[0];
    return (Pref)delegate.getValue();
  }

  public final Pref <Boolean> getAuidoGuideShow() {
    Lazy delegate = this.auidoGuideShowDelegate;
    KProperty property = propertyDelegates[2];
    return (Pref)delegate.getValue();
  }

  public final RecorderServiceCommands getServiceController() {
    Lazy delegate = this.serviceControllerDelegate;
    KProperty property = propertyDelegates[1];
    return (RecorderServiceCommands)delegate.getValue();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.audio_guide_layout);
    TextView guide_cancel = (TextView)findViewById(R.id.guide_cancel);
    TextView guide_allow = (TextView)findViewById(R.id.guide_allow);

    Analytics.Companion.getInstance().logEvent("permission_audio_pop_show", null);
    Analytics.Companion.getInstance().logEvent("permission_audio_show", null);
    Analytics.Companion.getInstance().reportEvent("permission_audio_show");

    Intent intent = this.getIntent();
    Bundle intentExtras;
    if (intent != null && (intentExtras = intent.getExtras()) != null) {
      // The constructor's default of false is always replaced here, either by the extra or by null
      // below.
      this.newSecond = intentExtras.getBoolean("new_second");
    } else {
      this.newSecond = null;
    }
    Bundle extras;
    try {
      extras = this.getIntent().getExtras();
      if (extras == null) {
        // When there are no extras, this throws and the empty catch swallows it, so showedFlag
        // keeps its false default.
        Intrinsics.throwNpe();
      }
      this.showedFlag = extras.getBoolean("showed_flag");
    } catch (Exception e) {
    }
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    window.setStatusBarColor(this.getResources().getColor(R.color.audio_status_color));
    window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    decorView.setSystemUiVisibility(2 | 2048);
    if (guide_cancel != null) {
      guide_cancel.setOnClickListener( (new CancelClickListener(this, guide_cancel)));
    }
    if (guide_allow != null) {
      guide_allow.setOnClickListener( (new AllowClickListener(this, guide_allow)));
    }
    // A fresh request can be made from here on, because the service flag is cleared once this
    // screen is up.
    MainServiceBg.Companion.setPermissionRequested(false);
    // Records that the audio guide has been shown at least once.
    this.getAuidoGuideShow().set(true);
  }

  public AudioPermissionActivity() {
    Qualifier qualifier = QualifierKt.named("record_audio");
    this.recordAudioPrefDelegate = LazyKt.lazy(new LazyInjectA(this, qualifier, null));
    this.serviceControllerDelegate = LazyKt.lazy(new LazyInjectProvider(this, null, null));
    // The same lookup is reused with the "audio_guide" qualifier to inject a second, separate
    // boolean preference.
    qualifier = QualifierKt.named("audio_guide");
    this.auidoGuideShowDelegate = LazyKt.lazy(new LazyInjectA(this, qualifier, null));
    this.newSecond = false;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
