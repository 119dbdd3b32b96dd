/*
 * Relays a shortcut into a recording start without showing a screen. onCreate makes the window
 * transparent, untitled and undimmed, asks the lazily injected service controller to start
 * recording, and finishes at once. onActivityResult handles only results carrying the stored
 * request code: it starts recording when the result is OK and carries data, then finishes. The
 * controller is resolved on the first getServiceController call through a Kotlin lazy delegate,
 * whose property reference the static block stores in $$delegatedProperties.
 */
package com.selnemex.recorder.shortcuts;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.inject2.LazyInjectProvider;
import app.recorder.floating.RecorderServiceCommands;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ShortcutRelayActivity extends AppCompatActivity {
    public static final KProperty[] $$delegatedProperties;
    /**
     * onActivityResult handles only results with this code; results with any other code get just
     * the super call.
     */
    public final int requestCode = 10387;
    /**
     * Nothing is injected until getServiceController first reads the lazy value.
     */
    public final Lazy serviceController$delegate = LazyKt.lazy(new LazyInjectProvider(this, null, null));

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl serviceControllerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShortcutRelayActivity.class), "serviceController",
                "getServiceController()Lcom/afollestad/recorder/engine/service/ServiceController;");
        Reflection.property1(serviceControllerProperty);
        properties[0] = serviceControllerProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public void onActivityResult(int requestCode2, int resultCode, Intent data) {
        super.onActivityResult(requestCode2, resultCode, data);
        if (requestCode2 == this.requestCode) {
            // -1 is Activity.RESULT_OK; recording starts only when the result is OK and the intent
            // is non-null.
            if (resultCode == -1 && data != null) {
                getServiceController().startRecording();
            }
            // Finishes for every result with this code, cancelled ones included.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent background and zero dim amount keep the relay invisible for the moment
        // before finish runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0.0F);
        getServiceController().startRecording();
        finish();
    }

    public final RecorderServiceCommands getServiceController() {
        Lazy lazy = this.serviceController$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (RecorderServiceCommands) lazy.getValue();
    }
}
