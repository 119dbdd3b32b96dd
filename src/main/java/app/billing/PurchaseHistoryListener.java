/*
 * Scans the one-time product's purchase history and sets the App-wide oneTimePurchase flag when a
 * record matches the one-time SKU. It never clears the flag, so this path can only grant access.
 * When the owning setup listener's $phase is 1, each matching record also logs an already-paid
 * analytics event.
 */
package app.billing;

import android.util.Log;

import app.analytics.Analytics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import com.selnemex.recorder.App;

import java.util.List;

public class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    public final InAppSetupListener setupListener;

    public PurchaseHistoryListener(InAppSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> list) {
        if (result.getResponseCode() == 0 && list != null) {
            for (PurchaseHistoryRecord record : list) {
                Log.d("pppp", "onPurchaseHistoryResponse forever");
                // Records with any other SKU are skipped. An error code or a null list skips the
                // whole loop.
                if (record.getSku().equals("one_time_purchase")) {
                    App.Companion.oneTimePurchase().set(true);
                    if (this.setupListener.$phase == 1) {
                        Analytics.getInstance().logEvent("pay_one_time_already_paid");
                    }
                }
            }
        }
    }
}
