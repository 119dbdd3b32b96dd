/*
 * Last step of the purchase path: it receives the product details requested by querySkuDetails and
 * launches the purchase flow for the entry whose SKU equals $data. The flow runs on the manager's
 * own activity. An error code or a null list produces only the first log line and launches
 * nothing.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingManager manager;
    public final String $data;

    public SkuDetailsListener(BillingManager manager, String str) {
        this.manager = manager;
        this.$data = str;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        Log.e("BillingManager", "queryComsums onSkuDetailsResponse");
        if (result.getResponseCode() == 0 && list != null) {
            for (SkuDetails details : list) {
                String pId = details.getSku();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("queryComsums sku:  ");
                stringBuilder.append(pId);
                Log.e("BillingManager", stringBuilder.toString());
                // With $data "yearly", only the detail whose SKU is "yearly" starts a flow. Each
                // matching detail in the list would start its own flow.
                if (this.$data.equals(pId)) {
                    BillingManager manager = this.manager;
                    BillingManager.startPurchase(manager, BillingManager.getActivity(manager), details);
                }
            }
        }
    }
}
