/*
 * Takes the details of the one-time product and stores its price text in the App-wide inAppPrice
 * preference. The prices of all returned items are joined with no separator, so with the single
 * queried SKU the value is just that price. An error code, a null list or an empty result leaves
 * the stored price unchanged.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import com.selnemex.recorder.App;

import java.util.List;

public class InAppPriceListener implements SkuDetailsResponseListener {
    public final InAppSetupListener setupListener;

    public InAppPriceListener(InAppSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        if (result.getResponseCode() == 0 && list != null) {
            StringBuilder builder = new StringBuilder();
            for (SkuDetails details : list) {
                builder.append(details.getPrice());
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                App.Companion.inAppPrice().set(builder.toString());
            }
        }
    }
}
