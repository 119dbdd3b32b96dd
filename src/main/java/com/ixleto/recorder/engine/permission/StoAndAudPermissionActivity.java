/*
 * Requests storage and record-audio permissions together with code 98, then routes the result by
 * the two grant values and the from extra. onCreate reads the which_way and from extras, fires the
 * request and clears the pending flag on MainServiceBg. Unless from is 1, results can start the
 * service or finish the activity with a toast. They can also open AudioPermissionActivity or show
 * a storage retry dialog. When from is 1, the result only updates the record_audio preference
 * before the activity finishes. The retry dialog passes this activity and the dialog to its button
 * listeners.
 */
package com.ixleto.recorder.engine.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.afollestad.recorder.common.extensions.IntentHelper;
import com.afollestad.recorder.common.utils.Analytics;
import com.afollestad.recorder.common.utils.PurchaseChecker;
import com.afollestad.rxkprefs.Pref;
import com.base.app.config.DebugFlags;
import com.ixleto.recorder.engine.R;
import com.ixleto.recorder.engine.service.MainServiceBg;
import com.ixleto.recorder.engine.service.ServiceController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.QualifierKt;

public final class StoAndAudPermissionActivity extends AppCompatActivity {


    /**
     * Entry 0 backs getRecordAudioPref and entry 1 backs getServiceController, matching the
     * indexes those getters read.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StoAndAudPermissionActivity.class), "recordAudioPref", "getRecordAudioPref()Lcom/afollestad/rxkprefs/Pref;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StoAndAudPermissionActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;"))};
    public final Lazy recordAudioPref$delegate = LazyKt.lazy(new RecordAudioPrefProvider(this, QualifierKt.named("record_audio"), null));
    public final Lazy serviceController$delegate = LazyKt.lazy(new StoAndAudServiceControllerProvider(this, null, null));
    public Activity activity;
    public int whichWay = -1;
    public static final Companion Companion = new Companion(null);

    // Static accessor for the service controller getter.
    public static final ServiceController access$getServiceController$p(StoAndAudPermissionActivity activity) {
        return activity.getServiceController();
    }


    public final Pref<Boolean> getRecordAudioPref() {
        Lazy lazy = this.recordAudioPref$delegate;
        KProperty property = $$delegatedProperties[0];
        return (Pref) lazy.getValue();
    }

    public final ServiceController getServiceController() {
        Lazy lazy = this.serviceController$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ServiceController) lazy.getValue();
    }

    /**
     * grantResults follow this order, so index 0 is storage and index 1 is audio in
     * onRequestPermissionsResult.
     */
    public String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
    /**
     * Defaults to 0 when the extra is missing; only the value 1 selects the shorter result path.
     */
    public int from;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        // The controller is initialised this early only under the debug flag for a purchased app.
        if (DebugFlags.debug && PurchaseChecker.isPurchased()) {
            getServiceController().init();
        }
        try {
            Intent intent = getIntent();
            // A missing extras bundle throws here and is ignored, leaving whichWay at -1.
            this.whichWay = intent.getExtras().getInt("which_way");
        } catch (Exception unused) {
        }
        try {
            this.from = getIntent().getIntExtra("from", 0);
        } catch (Exception unused2) {
        }
        // The request code 98 here is the one onRequestPermissionsResult checks before acting.
        ActivityCompat.requestPermissions(this, this.permissions, 98);
        MainServiceBg.Companion.setPermissionPending(false);
    }


    /**
     * Builds the same non-cancelable, transparent-background retry dialog as the storage-only
     * screen, but logs no analytics event. It shows the dialog only while the activity is alive.
     */
    public final void showStorageRetryDialog() {
        if (this.activity != null) {
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_permission_storage_retry, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            AlertDialog create = builder.create();
            if (create != null) {
                Window window = create.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
            }
            if (create != null) {
                create.setView(inflate);
            }
            if (create != null) {
                create.setCancelable(false);
            }
            if (this.activity != null) {
                Activity activity = this.activity;
                if (!activity.isFinishing()) {
                    activity = this.activity;
                    if (!activity.isDestroyed() && create != null) {
                        create.show();
                    }
                }
            }
            inflate.findViewById(R.id.permission_retry_allow).setOnClickListener(new StoAndAudRetryAllowClickListener(this, create));
            inflate.findViewById(R.id.permission_retry_cancel).setOnClickListener(new StoAndAudRetryCancelClickListener(this, create));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onRequestPermissionsResult: ");
        stringBuilder.append(requestCode);
        stringBuilder.append("  ");
        stringBuilder.append(this.from);
        stringBuilder.append("   ");
        stringBuilder.append(grantResults.length != 0);
        String stringBuilder2 = stringBuilder.toString();
        Log.d("perrmim", stringBuilder2);
        // Grant values follow Android's constants: 0 means granted and -1 means denied.
        if (requestCode == 98) {
            if (this.from != 1) {
                // An empty result means the request was interrupted; on this path the activity is
                // then left open without finishing.
                if (grantResults.length == 0) {
                    return;
                }
                // With both granted, the audio preference is set and the service started, and the
                // code then falls through to finish().
                if (grantResults[0] == 0 && grantResults[1] == 0) {
                    getRecordAudioPref().set(Boolean.valueOf(true));
                    getServiceController().start();
                } else if (grantResults[0] == -1 && grantResults[1] == -1) {
                    // With both denied, the toast shows, the activity finishes and the two events
                    // are logged before returning.
                    Toast.makeText(this, R.string.no_necessary_permission, 1).show();
                    finish();
                    Analytics.logEvent$default(Analytics.shared.get(), "no_permission_allow_toast", null, 2, null);
                    Analytics.logEvent$default(Analytics.shared.get(), "newuser_no_permission_allow_toast", null, 2, null);
                    return;
                } else if (grantResults[0] == 0 && grantResults[1] == -1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("new_second", true);
                    // Storage was granted but audio was not, so a second audio request is launched
                    // with new_second set. A failed start is swallowed, and the activity finishes
                    // either way.
                    try {
                        Intent intent = new Intent(this, AudioPermissionActivity.class);
                        IntentHelper.addExtra(intent, (Object) this instanceof Service, AudioPermissionIntentServiceConfig.INSTANCE);
                        IntentHelper.addExtra(intent, false, new AudioPermissionIntentDefaultConfig(null));
                        IntentHelper.addExtra(intent, true, new AudioPermissionIntentBundleConfig(bundle));
                        startActivity(intent);
                    } catch (Exception unused) {
                    }
                } else {
                    // Storage was denied but audio was granted; the return keeps the activity open
                    // so the retry dialog can be shown.
                    if (grantResults[0] == -1 && grantResults[1] == 0) {
                        getRecordAudioPref().set(Boolean.valueOf(true));
                        showStorageRetryDialog();
                    }
                    return;
                }
            } else if (grantResults.length != 0) {
                String str = "perrmim";
                if (grantResults[0] == 0 && grantResults[1] == 0) {
                    getRecordAudioPref().set(Boolean.valueOf(true));
                    Log.d(str, "all allow");
                } else if (grantResults[0] == -1 && grantResults[1] == 0) {
                    getRecordAudioPref().set(Boolean.valueOf(true));
                    Log.d(str, "sto reject, audio allow");
                }
            }
            finish();
        }
    }
}
