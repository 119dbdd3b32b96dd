// Stand-in for Google Play Billing 2 (com.android.billingclient:billing is not served here).
// There is no Play Store on this host: the client connects to an in-process catalogue
// (BillingStandIn) that holds no products and no purchases unless a test puts them there, and a
// purchase flow never completes. Only the members the app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    static final int OK = 0;
    static final int USER_CANCELED = 1;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always OK and never disconnects here; the library reports the Play service's own answer.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : BillingStandIn.products(params.getSkuType())) {
            if (params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(OK), found));
    }

    /** The purchase screen can't be shown here: the flow ends as cancelled, nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = new BillingResult(USER_CANCELED);
        if (listener != null) {
            handler.post(() -> listener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        BillingStandIn.acknowledge(params.getPurchaseToken());
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(OK)));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(OK), BillingStandIn.purchases(skuType));
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener responseListener) {
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : BillingStandIn.purchases(skuType)) {
            records.add(new PurchaseHistoryRecord(purchase.getSku(), purchase.getPurchaseToken()));
        }
        handler.post(() -> responseListener.onPurchaseHistoryResponse(new BillingResult(OK), records));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The library's build throws when no listener is set or enablePendingPurchases was not
         * called; this one never does.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
