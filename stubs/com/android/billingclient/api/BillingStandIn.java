// Stand-in for Google Play Billing 2 (com.android.billingclient:billing is not served here).
// Not a class of the library: the in-process catalogue the stand-in client answers from. It starts
// empty (no products, no purchases); only a test's own call puts products or purchases in it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingStandIn {
    private static final List<String> productTypes = new ArrayList<>();
    private static final List<SkuDetails> products = new ArrayList<>();
    private static final List<String> purchaseTypes = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private BillingStandIn() {
    }

    public static synchronized void addProduct(String skuType, SkuDetails details) {
        productTypes.add(skuType);
        products.add(details);
    }

    public static synchronized void addPurchase(String skuType, Purchase purchase) {
        purchaseTypes.add(skuType);
        purchases.add(purchase);
    }

    public static synchronized void reset() {
        productTypes.clear();
        products.clear();
        purchaseTypes.clear();
        purchases.clear();
    }

    static synchronized List<SkuDetails> products(String skuType) {
        List<SkuDetails> out = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            if (productTypes.get(i).equals(skuType)) {
                out.add(products.get(i));
            }
        }
        return out;
    }

    static synchronized List<Purchase> purchases(String skuType) {
        List<Purchase> out = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (purchaseTypes.get(i).equals(skuType)) {
                out.add(purchases.get(i));
            }
        }
        return out;
    }

    static synchronized void acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
    }
}
