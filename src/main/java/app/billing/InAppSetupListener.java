/*
 * Connection callback that refreshes one-time purchase state. When setup succeeds, it starts an
 * async price query, an async purchase-history query and a cached purchases query, all for the
 * "inapp" type. The price and history answers arrive later in InAppPriceListener and
 * PurchaseHistoryListener, which keep a reference to this object. The cached purchase list is
 * handled right here and writes the oneTimePurchase flag directly.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import com.selnemex.recorder.App;

import java.util.ArrayList;
import java.util.List;

public class InAppSetupListener implements BillingClientStateListener {
    public final BillingManager manager;
    /**
     * Caller-given phase. PurchaseHistoryListener reads it and logs its already-paid event only
     * when it is 1.
     */
    public final int $phase;

    public InAppSetupListener(BillingManager manager, int phase) {
        this.manager = manager;
        this.$phase = phase;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == 0) {
            List<String> skuList = new ArrayList<>();
            skuList.add("one_time_purchase");
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList);
            params.setType("inapp");
            BillingManager.getBillingClient(this.manager).querySkuDetailsAsync(params.build(), new InAppPriceListener(this));
            BillingManager.getBillingClient(this.manager).queryPurchaseHistoryAsync("inapp", new PurchaseHistoryListener(this));
            // queryPurchases returns its result directly, unlike the two async queries above, so
            // the flag may be written here before the history callback also sets it.
            Purchase.PurchasesResult purchases = BillingManager.getBillingClient(this.manager).queryPurchases("inapp");
            if (purchases.getPurchasesList() != null) {
                StringBuilder stringBuilder;
                for (int i = 0; i < purchases.getPurchasesList().size(); i++) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("billingSetUpINApp test ");
                    stringBuilder.append(((Purchase) purchases.getPurchasesList().get(i)).getOrderId());
                    stringBuilder.append("\n");
                    stringBuilder.append(((Purchase) purchases.getPurchasesList().get(i)).getPurchaseState());
                    Log.e("BillingManager", stringBuilder.toString());
                    // State 1 is PURCHASED. Each purchase overwrites the flag, so the last entry
                    // decides: a purchased item followed by a pending one leaves the flag false.
                    // An empty list leaves the flag unchanged.
                    if (((Purchase) purchases.getPurchasesList().get(i)).getPurchaseState() == 1) {
                        Log.d("pppp", "purchaseSetUplist forever");
                        App.Companion.oneTimePurchase().set(true);
                    } else {
                        App.Companion.oneTimePurchase().set(false);
                    }
                }
            }
        }
    }
}
