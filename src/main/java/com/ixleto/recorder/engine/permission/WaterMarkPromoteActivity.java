/*
 * Shows a watermark-removal promotion dialog as soon as the activity is created, stores true in
 * the "waterdialog_show" preference and logs a "promote_watermark_show" analytics event. The
 * dialog's two click listeners receive the activity and the dialog, and they reach
 * ServiceController through the static serviceControllerOf accessor. A back press tells
 * ServiceController that the promotion closed.
 */
package com.ixleto.recorder.engine.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.a.k_2;

import com.afollestad.recorder.common.BaseMentActivity;
import com.afollestad.recorder.common.util.Analytics;
import com.afollestad.rxkprefs.Pref;
import com.ixleto.recorder.engine.R;
import com.ixleto.recorder.engine.service.ServiceController;

import g.e_2;
import g.f_2;

import j.b.c.h.b_2;

public final class WaterMarkPromoteActivity extends BaseMentActivity {
    /**
     * The provider is given the preference key "waterdialog_show", and the Pref is obtained
     * through getWaterDialogShow.
     */
    public final e_2 waterDialogShow = f_2.a(new WaterDialogShowProvider(this, b_2.a("waterdialog_show"), null));
    public final e_2 serviceController = f_2.a(new ServiceControllerProvider(this, null, null));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showWatermarkDialog();
        // Set on every onCreate, including when the activity is recreated, so the preference stays
        // true once the dialog has appeared.
        getWaterDialogShow().set(true);
        Analytics.logEventWithDefaults(Analytics.Companion.getInstance(), "promote_watermark_show", null, 2, null);
    }

    // Accessor used by the dialog's click listeners.
    public static final ServiceController serviceControllerOf(WaterMarkPromoteActivity waterMarkPromoteActivity) {
        return waterMarkPromoteActivity.getServiceController();
    }

    public final Pref<Boolean> getWaterDialogShow() {
        e_2 lazy = this.waterDialogShow;
        return (Pref) lazy.getValue();
    }

    public final ServiceController getServiceController() {
        e_2 lazy = this.serviceController;
        return (ServiceController) lazy.getValue();
    }

    public final void showWatermarkDialog() {
        View inflate = View.inflate(this, R.layout.custom_watermark_layout, null);
        // Created before the listeners are attached, so the "later" and "remove watermark"
        // listeners receive the same dialog instance.
        k_2 dialog = new k_2.a_2(this).a();
        View findViewById = inflate.findViewById(R.id.watermark_later);
        TextView textView = (TextView) findViewById;
        if (textView != null) {
            textView.setOnClickListener(new WatermarkLaterClickListener(this, dialog));
        }
        View findViewById2 = inflate.findViewById(R.id.removewater_vip);
        LinearLayout linearLayout = (LinearLayout) findViewById2;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new RemoveWatermarkClickListener(this, dialog));
        }
        if (dialog != null) {
            dialog.a(inflate);
        }
        if (dialog != null) {
            // Called with false before show(), so this setting is already in force when the dialog
            // first appears.
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the service controller is notified
        // through onPromoteClosed.
        super.onBackPressed();
        getServiceController().onPromoteClosed();
    }
}
