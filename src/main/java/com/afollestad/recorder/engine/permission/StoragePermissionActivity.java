/*
 * Asks for write-external-storage permission when the screen opens, and offers a retry dialog for
 * another attempt. onCreate reads the launch mode from the which_way extra and fires the request
 * with code 98. It hands the outcome to a StoragePermissionCallback that receives this activity.
 * The static access$ methods give such helpers the launch mode, the lazily injected service
 * controller and showRetryDialog. showRetryDialog builds a non-cancelable dialog and passes both
 * this activity and the dialog to its two button listeners.
 */
package com.afollestad.recorder.engine.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.assent.ActivitiesKt;
import com.afollestad.assent.Permission;
import app.analytics.Analytics;
import com.selnemex.recorder.App;
import com.recorder.build.config.BuildConfig;
import com.ixleto.recorder.engine.R;
import com.afollestad.recorder.engine.service.MainServiceBg;
import app.inject2.LazyInjectProvider;
import app.recorder.floating.RecorderServiceCommands;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StoragePermissionActivity extends AppCompatActivity {


    /**
     * Holds one property reference; getServiceController reads entry 0 next to its Lazy, so the
     * order here must match that index.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StoragePermissionActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;"))};
    /**
     * The controller is resolved by LazyInjectProvider on the first getServiceController call, not
     * when the activity is constructed.
     */
    public final Lazy serviceController$delegate = LazyKt.lazy(new LazyInjectProvider(this, null, null));
    public Activity activity;
    /**
     * Stays -1 when the intent has no extras at all, becomes 0 when extras exist without
     * which_way, and a value of 1 adds one more analytics event in onCreate.
     */
    public int whichWay = -1;
    public static final Companion Companion = new Companion(null);

    // Static accessors for members used outside this class.
    public static final RecorderServiceCommands access$getServiceController$p(StoragePermissionActivity activity) {
        return activity.getServiceController();
    }

    public static final int access$getWhichWay$p(StoragePermissionActivity activity) {
        return activity.whichWay;
    }

    public static final void access$showRetryDialog(StoragePermissionActivity activity) {
        activity.showRetryDialog();
    }

    /**
     * The first call resolves the controller and later calls return that same instance.
     */
    public final RecorderServiceCommands getServiceController() {
        Lazy lazy = this.serviceController$delegate;
        KProperty property = $$delegatedProperties[0];
        return (RecorderServiceCommands) lazy.getValue();
    }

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
        // Kept so showRetryDialog can use it as the dialog context and check whether the activity
        // is finishing or destroyed.
        this.activity = this;
        // The service is started this early only when the debug flag is on and the app reports a
        // purchase.
        if (BuildConfig.DEBUG && App.getInstance().isPurchased()) {
            getServiceController().startService();
        }
        // getExtras() returns null when the intent carries no extras; the resulting exception is
        // swallowed and whichWay keeps -1.
        try {
            Intent intent = getIntent();
            this.whichWay = intent.getExtras().getInt("which_way");
        } catch (Exception unused) {
        }
        // Request code 98.
        ActivitiesKt.askForPermissions(this, new Permission[]{Permission.WRITE_EXTERNAL_STORAGE}, 98, null, new StoragePermissionCallback(this));
        if (this.whichWay == 1) {
            Analytics.shared.get().logEvent("permission_storage_r_show");
            Analytics.shared.get().logEvent("permission_storage_r_show");
        }
        Analytics.shared.get().logEvent("permission_storage_show");
        Analytics.shared.get().logEvent("permission_storage_show");
        // The flag is cleared only after the permission request has been fired.
        MainServiceBg.Companion.setPermissionRequested(false);
    }


    /**
     * Inflates the retry layout into an AlertDialog with a transparent window background so only
     * the layout's own drawing shows. It makes the dialog non-cancelable, so only its two buttons
     * can close the flow.
     */
    public final void showRetryDialog() {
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
            // A dialog is shown, and its analytics event logged, only while the activity is
            // neither finishing nor destroyed, because showing a window on a dead activity fails.
            if (this.activity != null) {
                Activity activity = this.activity;
                if (!activity.isFinishing()) {
                    activity = this.activity;
                    if (!activity.isDestroyed()) {
                        if (create != null) {
                            create.show();
                        }
                        Analytics.shared.get().logEvent("permission_file_second_show");
                        Analytics.shared.get().logEvent("permission_file_second_show");
                    }
                }
            }
            // The listeners are attached even when the dialog was not shown; each receives the
            // same dialog instance.
            inflate.findViewById(R.id.permission_retry_allow).setOnClickListener(new StorageRetryAllowClickListener(this, create));
            inflate.findViewById(R.id.permission_retry_cancel).setOnClickListener(new StorageRetryCancelClickListener(this, create));
        }
    }
}
