/*
 * Connection callback for the purchase path. Once billing setup reports code 0 (OK), it asks the
 * manager to query, and then buy, the product chosen by $phase, which is passed on as the 0/1/2
 * product type. A failed setup is only logged, and a disconnect is ignored with no retry.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class BillingSetupListener implements BillingClientStateListener {
    public final BillingManager manager;
    public final int $phase;

    public BillingSetupListener(BillingManager manager, int phase) {
        this.manager = manager;
        this.$phase = phase;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("billingSetUp  ");
        stringBuilder.append(result.getResponseCode());
        Log.e("BillingManager", stringBuilder.toString());
        if (result.getResponseCode() == 0) {
            this.manager.querySkuDetails(this.$phase);
        }
    }
}
