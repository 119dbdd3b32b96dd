/*
 * Wraps a Google Play BillingClient for one activity. It opens connections through three kinds of
 * setup listeners, queries product details, launches the purchase flow and records bought products
 * in App-wide flags. A purchase travels startSetupForPromotion, BillingSetupListener,
 * querySkuDetails, SkuDetailsListener, launchPurchase, and then onPurchasesUpdated and
 * handlePurchase. startInAppSetup and startSubsSetup instead refresh prices and ownership for the
 * one-time and subscription products. The static accessors let those listener classes reach the
 * client, the activity and the purchase launcher.
 */
package app.billing;

import android.app.Activity;
import android.os.Bundle;

import app.analytics.Analytics;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import com.selnemex.recorder.App;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    public Activity activity;
    public BillingClient billingClient;
    public AcknowledgePurchaseResponseListener purchaseListener;
    /**
     * Promotion code carried from startSetupForPromotion into the analytics of the next handled
     * purchase. 0 means no promotion.
     */
    public int promotionType = 0;

    public BillingManager(Activity activity) {
        this.activity = activity;
        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        // Pending purchases are enabled, and this object is registered as the purchases-updated
        // listener, so the result of every launched flow arrives in onPurchasesUpdated.
        builder.enablePendingPurchases();
        builder.setListener(this);
        this.billingClient = builder.build();
        // A single acknowledgement listener is reused for every purchase this manager
        // acknowledges.
        this.purchaseListener = new AcknowledgeListener(this);
    }

    public static Activity getActivity(BillingManager manager) {
        return manager.activity;
    }

    public static void startPurchase(BillingManager manager, Activity activity, SkuDetails skuDetails) {
        manager.launchPurchase(activity, skuDetails);
    }

    public static BillingClient getBillingClient(BillingManager manager) {
        return manager.billingClient;
    }

    // 0 = yearly, 1 = monthly, 2 = one-time product
    public void querySkuDetails(int type) {
        // Builds a one-SKU query, and data keeps the same id so that SkuDetailsListener can pick
        // the matching detail. Any type other than 0, 1 or 2 leaves the list empty.
        List<String> skuList = new ArrayList<>();
        String data = "";
        if (type == 1) {
            skuList.add("monthly");
            data = "monthly";
        } else if (type == 0) {
            skuList.add("yearly");
            data = "yearly";
        } else if (type == 2) {
            skuList.add("one_time_purchase");
            data = "one_time_purchase";
        }
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // Types 0 and 1 are queried as subscriptions ("subs"), and every other type as an in-app
        // product ("inapp").
        if (type != 2) {
            params.setSkusList(skuList);
            params.setType("subs");
        } else {
            params.setSkusList(skuList);
            params.setType("inapp");
        }
        SkuDetailsParams build = params.build();
        this.billingClient.querySkuDetailsAsync(build, new SkuDetailsListener(this, data));
    }

    public final void launchPurchase(Activity activity, SkuDetails skuDetails) {
        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
        flowBuilder.setSkuDetails(skuDetails);
        BillingFlowParams flowParams = flowBuilder.build();
        this.billingClient.launchBillingFlow(activity, flowParams);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        // Response code 0 is the billing library's OK, and only then is each purchase handled. Any
        // other code, or a null list, changes no state.
        if (result.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else {
            result.getResponseCode();
        }
    }

    public final void handlePurchase(Purchase purchase) {
        // Purchase state 1 is PURCHASED. Any other state, such as pending, only logs a fail event
        // for yearly or monthly and grants nothing.
        if (purchase.getPurchaseState() != 1) {
            if ("yearly".equals(purchase.getSku())) {
                Analytics.getInstance().logEvent("vip_yearly_subscribe_fail");
            } else if ("monthly".equals(purchase.getSku())) {
                Analytics.getInstance().logEvent("vip_monthly_subscribe_fail");
            }
        } else {
            // The entitlement flags are set before the acknowledgement check, so a purchase that
            // is already acknowledged still unlocks the feature.
            if ("yearly".equals(purchase.getSku()) || "monthly".equals(purchase.getSku())) {
                App.Companion.subscription().set(true);
            }
            if ("one_time_purchase".equals(purchase.getSku())) {
                App.Companion.oneTimePurchase().set(true);
            }
            // Only unacknowledged purchases are acknowledged and produce success analytics. An
            // already acknowledged purchase sets its flag and logs nothing.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder ackBuilder = AcknowledgePurchaseParams.newBuilder();
                ackBuilder.setPurchaseToken(purchase.getPurchaseToken());
                AcknowledgePurchaseParams ackParams = ackBuilder.build();
                this.billingClient.acknowledgePurchase(ackParams, this.purchaseListener);
                // The suffix stays "_monthy_purchase_OK" when the SKU matches none of the three
                // ids. For example, promotionType 3 with a yearly purchase sends the key
                // "3_yearly_purchase_OK".
                String event = "_monthy_purchase_OK";
                if ("yearly".equals(purchase.getSku())) {
                    Analytics.getInstance().logEvent("vip_yearly_subscribe_success");
                    event = "_yearly_purchase_OK";
                } else if ("monthly".equals(purchase.getSku())) {
                    Analytics.getInstance().logEvent("vip_monthly_subscribe_success");
                    event = "_monthy_purchase_OK";
                } else if ("one_time_purchase".equals(purchase.getSku())) {
                    Analytics.getInstance().logEvent("vip_one_time_subscribe_success");
                    event = "_onetime_purchase_OK";
                }
                // Any exception from the promotion event is swallowed, so it cannot interrupt
                // purchase handling.
                try {
                    if (this.promotionType != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key", this.promotionType + event);
                        Analytics.getInstance().logEvent("promote_VIP_page", bundle);
                    }
                } catch (Exception unused) {
                }
            }
        }
        // This runs on every path through the method, so a promotion code applies at most to the
        // first purchase handled after it was set.
        this.promotionType = 0;
    }

    public void startInAppSetup(int phase) {
        BillingClient client = this.billingClient;
        if (client != null) {
            client.startConnection(new InAppSetupListener(this, phase));
        }
    }

    /**
     * promotionType is stored before the connection starts because handlePurchase reads it later,
     * when the flow has finished.
     */
    public void startSetupForPromotion(int type, int promotionType) {
        this.promotionType = promotionType;
        this.billingClient.startConnection(new BillingSetupListener(this, type));
    }

    public void startSubsSetup(int phase) {
        BillingClient client = this.billingClient;
        if (client != null) {
            client.startConnection(new SubsSetupListener(this, phase));
        }
    }
}
