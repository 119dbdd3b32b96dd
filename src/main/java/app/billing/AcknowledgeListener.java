/*
 * Logs the response code of each purchase acknowledgement under the BillingManager tag. It changes
 * no purchase state, so a failed acknowledgement shows up only in the log. A null result is
 * skipped without logging.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;

    public AcknowledgeListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("acknowedgePurchase:  ");
        stringBuilder.append(result.getResponseCode());
        Log.e("BillingManager", stringBuilder.toString());
    }
}
