// Stand-in for Google Play Billing 2 (com.android.billingclient:billing is not served here).
// A product as the store describes it in JSON (productId, type, price, original_price,
// introductoryPrice).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPrice() {
        return json.optString("price");
    }

    /** The price before any discount; the price itself when the store gives none. */
    public String getOriginalPrice() {
        return json.has("original_price") ? json.optString("original_price") : getPrice();
    }

    public String getIntroductoryPrice() {
        return json.optString("introductoryPrice");
    }
}
