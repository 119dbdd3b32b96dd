/*
 * Connection callback that refreshes subscription state. When setup succeeds, it starts an async
 * price query for the monthly and yearly SKUs, answered in SubsPriceListener, and reads the cached
 * subscription purchases directly. Those purchases drive the App-wide subscription flag and, when
 * $phase is 1, the already-paid or trial analytics. A disconnect or a failed setup changes
 * nothing.
 */
package app.billing;

import android.util.Log;

import app.analytics.Analytics;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import com.selnemex.recorder.App;

import java.util.ArrayList;
import java.util.List;

public class SubsSetupListener implements BillingClientStateListener {
    public final BillingManager manager;
    public final int $phase;

    public SubsSetupListener(BillingManager manager, int phase) {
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
            skuList.add("monthly");
            skuList.add("yearly");
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList);
            params.setType("subs");
            BillingManager.getBillingClient(this.manager).querySkuDetailsAsync(params.build(), new SubsPriceListener(this));
            Purchase.PurchasesResult purchases = BillingManager.getBillingClient(this.manager).queryPurchases("subs");
            StringBuilder stringBuilder;
            // A null result, a null list or an empty list all fall through to the else branch,
            // which clears the flag. Only a non-empty list reaches the loop.
            if (purchases != null && purchases.getPurchasesList() != null && (purchases.getPurchasesList() == null || purchases.getPurchasesList().size() != 0)) {
                if (purchases.getPurchasesList() == null) {
                    return;
                }
                for (int i = 0; i < purchases.getPurchasesList().size(); i++) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("billingSetUp test ");
                    stringBuilder.append(((Purchase) purchases.getPurchasesList().get(i)).getOrderId());
                    stringBuilder.append("\n");
                    stringBuilder.append(((Purchase) purchases.getPurchasesList().get(i)).isAutoRenewing());
                    Log.e("BillingManager", stringBuilder.toString());
                    try {
                        // Phase-1 analytics: a yearly purchase in state 1 (PURCHASED) logs
                        // already-paid and one in state 2 (PENDING) logs trail, while monthly logs
                        // only when purchased. The surrounding catch swallows any exception, so
                        // logging cannot stop the flag update below.
                        if (this.$phase == 1) {
                            if ("yearly".equals(((Purchase) purchases.getPurchasesList().get(i)).getSku())) {
                                if (((Purchase) purchases.getPurchasesList().get(i)).getPurchaseState() == 1) {
                                    Analytics.getInstance().logEvent("pay_yearly_already_paid");
                                } else if (((Purchase) purchases.getPurchasesList().get(i)).getPurchaseState() == 2) {
                                    Analytics.getInstance().logEvent("pay_yearly_trail");
                                }
                            }
                            if ("monthly".equals(((Purchase) purchases.getPurchasesList().get(i)).getSku()) && ((Purchase) purchases.getPurchasesList().get(i)).getPurchaseState() == 1) {
                                Analytics.getInstance().logEvent("pay_monthly_already_paid");
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // The flag follows auto-renewal rather than purchase state, and each purchase
                    // overwrites it, so the last entry wins. For example, a renewing monthly
                    // followed by a non-renewing yearly leaves the flag false.
                    if (((Purchase) purchases.getPurchasesList().get(i)).isAutoRenewing()) {
                        App.Companion.subscription().set(true);
                    } else {
                        App.Companion.subscription().set(false);
                    }
                }
            } else {
                App.Companion.subscription().set(false);
            }
        }
    }
}
